package app.scroll

/** How a scrollable keeps moving after the finger leaves it. */
interface FlingBehavior
