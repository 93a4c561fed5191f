// Stand-in name for Compose's LazyListItemProviderImpl: the one lazy-list item provider.
package lazylist

typealias LazyItemProvider = ui.lazy.state.LazyListItemProvider
