package app.scrolling

/**
 * Nested-scroll dispatch for a scrollable; the list keeps one for its [owner].
 */
class ScrollDispatcher(val owner: Any)
