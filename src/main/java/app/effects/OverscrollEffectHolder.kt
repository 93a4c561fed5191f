package app.effects

/**
 * Overscroll glow settings of a scrollable: its size in dp and whether it is drawn.
 */
class OverscrollEffectHolder(val size: Int, val enabled: Boolean)
