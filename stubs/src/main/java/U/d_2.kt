// Stand-in for obfuscated Compose runtime helpers: changed-flags update.
package U

object d_2 {
    @JvmStatic
    fun H(flags: Int): Int = runtime.ChangedFlags.update(flags)

    @JvmStatic
    fun C(composer: androidx.compose.runtime.Composer, value: Any?, setter: (Any?, Any?) -> Unit) = composer.set(value, setter)

    @JvmStatic
    fun w(value: Any?): androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}
