// Stand-in for the payment SDK's sheet start configuration: from a launcher or from a host.
package hosting

import com.stripe.android.view.w_2
import launchers.Launcher

class SheetConfig private constructor(@JvmField val launcher: Launcher?, @JvmField val host: w_2?) {
    constructor(launcher: Launcher) : this(launcher, null)
    constructor(host: w_2) : this(null, host)
}
