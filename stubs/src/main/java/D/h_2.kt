// Stand-in for Compose's arrangements (obfuscated name): c top, a start.
package D

object h_2 {
    @JvmField val c: Any = "top"
    @JvmField val a: Any = "start"
}
