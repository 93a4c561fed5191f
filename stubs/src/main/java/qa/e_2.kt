// Stand-in for the bank-connection SDK's verification body: records a "verification" node with the address it sends the code to.
package qa

import androidx.compose.runtime.Composer

/** The verification payload: where the code went. */
class f_2(@JvmField val email: String)

object e_2 {
    @JvmStatic
    fun d(state: Any?, focusRequester: A.Q0_2?, content: f_2?, composer: Composer, changed: Int) {
        composer.emit("verification", { it.text = content?.email; it.props["focusRequester"] = focusRequester }, null)
    }
}
