// Stand-in for the social SDK's login client, get-token handler, request and fragment (obfuscated names).
package b5

import android.os.Bundle
import android.view.View

/** [e] is the fragment listener; G tries the next handler. */
class LoginClient {
    @JvmField var e: Yb.Z0_2? = null
    @JvmField var nextHandlerTries = 0

    fun G() {
        nextHandlerTries++
    }
}

/** The login request; [b] is the permission set asked for. */
class r_2(@JvmField var b: Set<String>?)

/** The login fragment; [s0] is its progress bar. */
class w_2(@JvmField val s0: View)

/** The get-token handler. */
class n_2(private val client: LoginClient) {
    @JvmField var c: T4.G_2? = null
    @JvmField val completed = ArrayList<Bundle>()
    @JvmField val loggingExtras = HashMap<String, String>()

    fun g(): LoginClient = client

    fun I(request: r_2, bundle: Bundle) {
        completed.add(bundle)
    }

    fun b(key: String, value: String) {
        loggingExtras[key] = value
    }
}
