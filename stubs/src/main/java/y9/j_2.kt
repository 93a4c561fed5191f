// Stand-in for the bank-connection SDK's loading body: records a "loading" node.
package y9

import androidx.compose.runtime.Composer

object j_2 {
    @JvmStatic
    fun f(changed: Int, composer: Composer) {
        composer.emit("loading", {}, null)
    }
}
