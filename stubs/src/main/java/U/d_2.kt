// Stand-in for obfuscated Compose runtime helpers: changed-flags update.
package U

object d_2 {
    @JvmStatic
    fun H(flags: Int): Int = runtime.ChangedFlags.update(flags)
}
