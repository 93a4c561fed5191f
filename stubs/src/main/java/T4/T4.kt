// Stand-in for the social SDK's login pieces (obfuscated names): the completion listener, the token client, the user lookup and settings.
package T4

import android.os.Bundle

interface F_2 {
    fun d(bundle: Bundle?)
}

/** The get-token client; [c] is its completion listener. */
class G_2 {
    @JvmField var c: Any? = null
}

/** Looks the user up by access token; sign-in is not rebuilt, so the lookups are kept for the host. */
object M_2 {
    @JvmField val lookups = ArrayList<Pair<Any, String>>()

    @JvmStatic
    fun p(callback: Any, accessToken: String) {
        lookups.add(callback to accessToken)
    }
}

class w_2(@JvmField val g: Boolean)
