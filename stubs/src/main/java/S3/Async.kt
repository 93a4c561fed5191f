// Stand-in for the Mavericks async values under their obfuscated names: uninitialised (Z_2.b), loading (l), success (Y_2) and failure (g_2).
package S3

object Z_2 {
    @JvmField
    val b: Any = Z_2
}

object l

class Y_2(@JvmField val b: Any?)

class g_2(@JvmField val b: Throwable)

/** Retries a failed step. */
fun interface y_2 {
    fun invoke()
}
