package app.lazylayout

/**
 * One block of a lazy layout's content: how each item in it is keyed and typed.
 */
interface LazyInterval {
    val key: Function1<*, *>?
    val type: Function1<*, *>
}
