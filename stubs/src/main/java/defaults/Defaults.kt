// Stand-in for a Compose default read by gesture setup (the touch slop, in pixels).
package defaults

object Defaults {
    @JvmField
    val value: Int = 8
}
