// Stand-in for Compose's alignments (obfuscated name): a is the top-start corner.
package g0

object a_2 {
    @JvmField
    val a: Any = "topStart"

    /** Start, horizontally. */
    @JvmField
    val m: Any = "start"

    /** Centred, vertically. */
    @JvmField
    val j: Any = "centerVertically"

    /** Top, vertically. */
    @JvmField
    val k: Any = "top"
}
