// Stand-in for an obfuscated callback over two values: kind 21 gives the magnifier centre, the second value's current width state.
package Ab

import androidx.compose.runtime.State

class h_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    override fun invoke(): Any? = (second as State<*>).value
}
