package app.lazylayout

import app.animation.ItemAnimationSpec

/**
 * An item's animation node: the parent data that tells the list how to animate the item.
 */
class LazyListDelegate(val animationSpec: ItemAnimationSpec)
