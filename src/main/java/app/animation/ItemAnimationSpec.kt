package app.animation

/**
 * The animation spec of lazy items when they appear, move or disappear.
 */
class ItemAnimationSpec(val durationMillis: Int)
