// Stand-in for an obfuscated selection result: the launched one.
package mb

object t_2 {
    @JvmField
    val c = "launched"
}
