package ui

import app.layout.InsetsValues

object ValueOps {
    /**
     * Edge by edge, the larger of the two, so a value never falls below its default.
     */
    @JvmStatic
    fun combine(default: InsetsValues, value: InsetsValues): InsetsValues =
        InsetsValues(
            maxOf(default.left, value.left),
            maxOf(default.top, value.top),
            maxOf(default.right, value.right),
            maxOf(default.bottom, value.bottom),
        )
}
