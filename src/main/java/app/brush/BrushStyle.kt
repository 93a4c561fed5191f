/*
 * Wraps a shader brush and an alpha value as a ForegroundStyle that has no solid color, with
 * equality and hashing over both fields.
 */
package app.brush

import graphics.BrushValue
import graphics.ColorValue
import graphics.ShaderBrushValue

class BrushStyle(private val value: ShaderBrushValue, private val alpha: Float) : ForegroundStyle {
    // A brush style has no single solid color.
    override val color: Long
        get() = ColorValue.UNSPECIFIED

    override fun getValue(): BrushValue = value


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BrushStyle) {
            return false
        }
        // compareTo treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which agrees with
        // Float.hashCode, so equal styles hash equally.
        return value == other.value  &&
          alpha.compareTo(other.alpha) == 0
    }

    override fun getAlpha(): Float = alpha

    override fun hashCode(): Int = alpha.hashCode() + value.hashCode() * 31

    override fun toString(): String = "BrushStyle(value=$value, alpha=${alpha})"
}
