// Stand-in for the Compose colour constants.
package m0

object s_2 {
    @JvmField
    val c: Long = 0xFF000000
}
