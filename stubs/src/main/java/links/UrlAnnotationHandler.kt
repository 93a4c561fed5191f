// Stand-in for the handler of the URL annotations found under a click.
package links

fun interface UrlAnnotationHandler {
    fun invoke(annotations: List<*>): Any?
}
