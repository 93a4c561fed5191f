package app.brush

import graphics.BrushValue

/**
 * How text foreground is painted: a solid color, or a brush with its own alpha.
 */
interface ForegroundStyle {
    val color: Long

    fun getValue(): BrushValue

    fun getAlpha(): Float
}
