// Stand-in for a lazy list's item content and item content type callbacks.
package lists

fun interface ItemContent {
    fun invoke(index: Int, item: Any?): Any?
}

fun interface ItemContentType {
    fun invoke(item: Any?): Any?
}
