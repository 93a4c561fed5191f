/*
 * Checks AppUtils helpers that need little setup: perspective sampling of a BitGrid, styled label
 * text, country lookup and small arithmetic and bit-packing functions. The tests build a grid with
 * the grid helper, run it through warpBitmap and compare row lists made by bits. The other tests
 * call AppUtils directly and compare fixed inputs with expected outputs or exceptions.
 */
package app.payments.ui

import activities.ThemedActivity
import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import app.ui.callbacks.KnownCountry
import app.ui.callbacks.UnknownCountry
import bitmatrix.BitGrid
import bitmatrix.Perspective
import customization.LabelCustomizationImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scanerrors.NotFoundError

@RunWith(RobolectricTestRunner::class)
class PureHelpersTest {
    /**
     * Builds a w × h grid with only the listed (x, y) points set.
     */
    private fun grid(w: Int, h: Int, vararg points: Pair<Int, Int>) = BitGrid(w, h).also { g -> points.forEach { g.set(it.first, it.second) } }

    /**
     * Gives the grid as rows, top to bottom, each row listed left to right.
     */
    private fun bits(g: BitGrid) = (0 until g.height).map { y -> (0 until g.width).map { x -> g.get(x, y) } }

    @Test
    fun warpBitmapSamplesThroughTheTransformAndRejectsPointsOutside() {
        val image = grid(4, 4, 0 to 0, 2 to 1, 3 to 3)
        val identity = Perspective(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f)
        assertEquals(bits(image), bits(AppUtils.warpBitmap(image, 4, 4, identity)))
        // Scaling by 2 samples every second pixel.
        val half = Perspective(2f, 0f, 0f, 0f, 2f, 0f, 0f, 0f, 1f)
        // Samples are taken at pixel centres: output pixel (0, 0) has centre 0.5, which scales to
        // source (1, 1), the only set point.
        assertEquals(listOf(listOf(true, false), listOf(false, false)), bits(AppUtils.warpBitmap(grid(4, 4, 1 to 1), 2, 2, half)))
        // A point one pixel past the edge is pulled back onto it; further out fails.
        val shifted = Perspective(1f, 0f, 0.5f, 0f, 1f, 0f, 0f, 0f, 1f)
        // Shifting by 0.5 moves each sample to x + 1. Output 2 reads source 3, and output 3 reads
        // x = 4, one past the edge, which is pulled back to 3.
        assertEquals(listOf(false, false, true, true), bits(AppUtils.warpBitmap(grid(4, 1, 3 to 0), 4, 1, shifted))[0])
        val far = Perspective(1f, 0f, 3f, 0f, 1f, 0f, 0f, 0f, 1f)
        // A shift of 3 sends samples well past the edge, so the warp throws.
        assertThrows(NotFoundError::class.java) { AppUtils.warpBitmap(image, 4, 4, far) }
        assertThrows(NotFoundError::class.java) { AppUtils.warpBitmap(image, 0, 4, identity) }
    }

    @Test
    fun labelCustomizationStylesTheWholeText() {
        val context = ThemedActivity(RuntimeEnvironment.getApplication())
        // The text size is given in sp, so the test converts it to pixels with the display
        // metrics, as the helper does.
        val text = AppUtils.customizedText(context, "Pay", LabelCustomizationImpl("#FF0000", 14, "serif"))
        assertEquals(Color.RED, text.getSpans(0, 3, ForegroundColorSpan::class.java).single().foregroundColor)
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics).toInt()
        assertEquals(px, text.getSpans(0, 3, AbsoluteSizeSpan::class.java).single().size)
        assertEquals("serif", text.getSpans(0, 3, TypefaceSpan::class.java).single().family)
        // A null colour, a size of 0 and a null font add no spans at all.
        val plain = AppUtils.customizedText(context, "Pay", LabelCustomizationImpl(null, 0, null))
        assertEquals(0, plain.getSpans(0, 3, Any::class.java).size)
    }

    @Test
    fun countryFromCodeKnowsIsoCountries() {
        // A known code is matched case-insensitively and comes back uppercased, while an unknown
        // code keeps its original text.
        assertEquals("US", (AppUtils.countryFromCode("us") as KnownCountry).info.code)
        assertEquals("zz", (AppUtils.countryFromCode("zz") as UnknownCountry).code)
    }

    @Test
    fun pureHelpers() {
        // Characters alternate, starting with the first string; the first string may be longer by
        // one, but a longer second string is rejected.
        assertEquals("abcde", AppUtils.interleave("ace", "bd"))
        assertThrows(IllegalArgumentException::class.java) { AppUtils.interleave("ab", "abc") }
        assertEquals(0b01L, AppUtils.swapBits(1, 0b10L, 0b01L))
        // The float bits are packed as a pair: 1f (0x3F800000) goes in the high 32 bits and 2f
        // (0x40000000) in the low 32 bits.
        assertEquals(0x3F80000040000000L, AppUtils.packOffset(1f, 2f))
        // 0f contributes zero high bits, and −1f gives 0xBF800000 in the low 32 bits.
        assertEquals(0xBF800000L, AppUtils.packSize(0f, -1f))
        assertTrue(AppUtils.objectsEqual(null, null))
        assertFalse(AppUtils.objectsEqual(null, "a"))
        assertTrue(AppUtils.objectsEqual("a", String(charArrayOf('a'))))
        AppUtils.assertRoundingExact(true)
        assertThrows(ArithmeticException::class.java) { AppUtils.assertRoundingExact(false) }
        AppUtils.checkNonNegative("n", 0)
        // The message names the argument, shows its value and states the bound.
        assertEquals("n (-1) must be >= 0", assertThrows(IllegalArgumentException::class.java) { AppUtils.checkNonNegative("n", -1) }.message)
    }
}
