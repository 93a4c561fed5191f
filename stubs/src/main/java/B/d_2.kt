// Stand-in for Compose's clickable-text tap handler: hands the "clickable" annotation under the tap to onClick.
package B

class d_2(val text: J0.e_2, val layoutResult: U.Z_2, val onClick: Function1<*, *>?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Any?): Any? {
        val layout = layoutResult.value as J0.w_2? ?: return Unit
        val index = layout.l((offset as l0.c_2).a)
        val annotation = text.b(index, index, "clickable").firstOrNull()
        if (annotation != null) (onClick as ((Any?) -> Any?)?)?.invoke(annotation.item)
        return Unit
    }
}
