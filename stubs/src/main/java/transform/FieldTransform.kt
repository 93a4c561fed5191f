// Stand-in for Compose's VisualTransformation as a form field uses it.
package transform

fun interface FieldTransform {
    fun transform(text: String): String
}
