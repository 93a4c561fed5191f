// Stand-in for an obfuscated per-element callback: y takes each element.
package U

class v_2(private val action: (Any?) -> Unit) {
    fun y(element: Any?) = action(element)
}
