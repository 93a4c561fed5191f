// Stand-in for the payment SDK's two-slot composable: records a "slots" node with the optional content above the slot.
package y9

import androidx.compose.runtime.Composer

object j_2 {
    @JvmStatic
    fun l(content: c0.o_2?, slot: c0.o_2, composer: Composer, changed: Int) {
        composer.emit("slots", {}) {
            content?.invoke(composer, 0)
            slot.invoke(composer, 0)
        }
    }

    /** A loading body: records a "loading" node. */
    @JvmStatic
    fun f(changed: Int, composer: Composer) {
        composer.emit("loading", {}, null)
    }
}
