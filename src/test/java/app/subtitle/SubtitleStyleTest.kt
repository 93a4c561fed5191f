/*
 * Tests SubtitleStyle in its several roles. It parses a Format line into column indices, resolves
 * theme colours when the given colour is nearly transparent, and derives margin colours. It also
 * acts as a codeword value with its own toString and alignment checks, and as a bounds record
 * whose isValid depends on flag bits. Every assertion reads or writes the same colour and margin
 * fields.
 */
package app.subtitle

import colors.AlphaColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubtitleStyleTest {
    @Test
    fun formatLineGivesColumnIndices() {
        // The asserted column indices are read back through the colour and margin fields in this
        // order.
        val format = SubtitleStyle.parse("Format: Layer, Start, END, Style, Text")!!
        assertEquals(listOf(1, 2, 3, 4, 5),
            listOf(format.primaryColor, format.secondaryColor, format.marginLeft, format.marginRight, format.marginVertical))
        // A format with no Style column gives -1. A format with no Text column gives null, and a
        // line that is not a Format line throws IllegalArgumentException.
        assertEquals(-1, SubtitleStyle.parse("Format: Start, End, Text")!!.marginLeft)
        assertNull(SubtitleStyle.parse("Format: Start, End, Style"))
        assertTrue(runCatching { SubtitleStyle.parse("Dialogue: 0") }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun themedColoursFallBackWhenNearlyTransparent() {
        val context = RuntimeEnvironment.getApplication()
        // An alpha of 0x0F counts as nearly transparent, so the themed resource colour is
        // returned. The 0x80 colour is kept as given.
        assertEquals(0xFF0A5CD5.toInt(), SubtitleStyle.resolveColor(context, 0x0F123456, 2131034794))
        assertEquals(0x80123456.toInt(), SubtitleStyle.resolveColor(context, 0x80123456.toInt(), 2131034794))
        // The context constructor sets type 2. It derives marginRight from primaryColor, and
        // marginVertical from marginLeft, each at alpha 128.
        val themed = SubtitleStyle(context)
        assertEquals(2, themed.type)
        assertEquals(AlphaColors.withAlpha(themed.primaryColor, 128), themed.marginRight)
        assertEquals(AlphaColors.withAlpha(themed.marginLeft, 128), themed.marginVertical)
    }

    @Test
    fun codewordRowsAndBoundsFlags() {
        // This six-argument constructor prints "-1|95", matches alignment 4 but not -1, and
        // recomputes marginVertical as 11 once marginLeft is 7.
        val codeword = SubtitleStyle(0, 10, 3, 95, 1, 0)
        assertEquals("-1|95", codeword.toString())
        assertTrue(codeword.matchesAlignment(4))
        assertFalse(codeword.matchesAlignment(-1))
        codeword.marginLeft = 7
        codeword.computeMarginVertical()
        assertEquals(11, codeword.marginVertical)
        val reordered = SubtitleStyle(1, 2, 3, 4, 0, 0)
        assertEquals(listOf(4, 2, 3, 5), listOf(reordered.secondaryColor, reordered.marginLeft, reordered.marginRight, reordered.marginVertical))

        // isValid compares the fields under flag bits kept in primaryColor. With flags 2,
        // marginRight equal to secondaryColor passes and one more than it fails.
        val bounds = SubtitleStyle()
        bounds.secondaryColor = 5
        bounds.marginRight = 5
        bounds.primaryColor = 2
        assertTrue(bounds.isValid)
        bounds.marginRight = 6
        assertFalse(bounds.isValid)
        // Bits 12-14: marginVertical (0) less than marginLeft (1) is accepted by 16384 only.
        bounds.primaryColor = 16384
        bounds.marginLeft = 1
        assertTrue(bounds.isValid)
        bounds.primaryColor = 4096
        assertFalse(bounds.isValid)
    }
}
