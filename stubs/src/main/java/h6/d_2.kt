// Stand-in for the obfuscated reset-pane content composable: records a node for it.
package h6

import androidx.compose.runtime.Composer

object d_2 {
    @JvmStatic
    fun f(changed: Int, composer: Composer) {
        composer.emit("ResetContent", {}, null)
    }
}
