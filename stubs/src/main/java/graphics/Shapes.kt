// Stand-in for Compose's rectangle shape.
package graphics

object Shapes {
    @JvmField
    val rectangle: Any = "rectangle"
}
