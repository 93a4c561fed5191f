// Stand-in for Compose's CornerSize (obfuscated name): the corner's size in pixels for a shape size.
package U1

interface b_2 {
    fun a(value: Long, density: V0.b_2): Float
}
