package app.ui2

/** The list semantics' scroll-by action. */
typealias ScrollAction = lazylist.LazyScrollAction
