// Stand-in for Compose's LazyItemScopeImpl under its short name: the item scope a list hands its items.
package androidx.compose.foundation.lazy

class a_2 : LazyItemScope
