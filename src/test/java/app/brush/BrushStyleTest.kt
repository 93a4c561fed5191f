/*
 * Checks BrushStyle: it has no solid colour, it returns its brush, and it compares by brush and
 * alpha. It also checks BrushStyleLambda, whose kind picks between returning the style's alpha and
 * the style itself.
 */
package app.brush

import android.graphics.LinearGradient
import android.graphics.Shader
import app.bullet.BulletUI
import app.content.BulletText
import graphics.ColorValue
import graphics.ShaderBrushValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrushStyleTest {
    /**
     * One shared brush instance, because the equality checks below depend on using the same shader
     * object.
     */
    private val brush = ShaderBrushValue(LinearGradient(0f, 0f, 1f, 1f, 0, -1, Shader.TileMode.CLAMP))

    @Test
    fun brushStyleHasNoSolidColorAndComparesByBrushAndAlpha() {
        val style = BrushStyle(brush, 0.5f)
        assertEquals(ColorValue.UNSPECIFIED, style.color)
        assertSame(brush, style.getValue())
        assertEquals(style, BrushStyle(brush, 0.5f))
        assertEquals(style.hashCode(), BrushStyle(brush, 0.5f).hashCode())
        // Alpha compares by bit pattern: NaN equals NaN, while 0 and -0 differ.
        assertEquals(BrushStyle(brush, Float.NaN), BrushStyle(brush, Float.NaN))
        assertNotEquals(BrushStyle(brush, 0f), BrushStyle(brush, -0f))
        // Two gradients with the same arguments are still different brushes, so the styles are not
        // equal.
        assertNotEquals(style, BrushStyle(ShaderBrushValue(LinearGradient(0f, 0f, 1f, 1f, 0, -1, Shader.TileMode.CLAMP)), 0.5f))
    }

    @Test
    fun fallbackGivesAlphaOrStyle() {
        val style = BrushStyle(brush, 0.25f)
        // Kind 0 returns the style's alpha, and kind 1 returns the style itself.
        assertEquals(0.25f, BrushStyleLambda(style, 0)())
        assertSame(style, BrushStyleLambda(style, 1)())
        // A bullet carries any mix of its parts.
        assertEquals(BulletUI(BulletText("t"), null, null), BulletUI(BulletText("t"), null, null).copy())
    }
}
