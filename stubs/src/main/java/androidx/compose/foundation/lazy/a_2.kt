// Stand-in for Compose's LazyItemScopeImpl under its short name: the item scope a list hands its items.
package androidx.compose.foundation.lazy

class a_2 : LazyItemScope {
    companion object {
        /** The item's placement animation modifier. */
        @JvmStatic
        fun a(scope: a_2, modifier: ui.UiModifier): ui.UiModifier = modifier.then("animateItem", true)
    }
}
