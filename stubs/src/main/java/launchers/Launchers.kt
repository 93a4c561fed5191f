// Stand-in for the payment SDK's activity launchers and the host they start from.
package launchers

import com.stripe.android.view.w_2

class Launcher(@JvmField val name: String)

class HostHolder(@JvmField val launcher: Launcher?)

/** Starts from a launcher when there is one, else from the host. */
class HostProvider private constructor(@JvmField val launcher: Launcher?, @JvmField val host: w_2?) {
    constructor(launcher: Launcher) : this(launcher, null)
    constructor(host: w_2) : this(null, host)
}
