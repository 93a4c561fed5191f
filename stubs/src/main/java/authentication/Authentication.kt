// Stand-in for the payment SDK's 3DS2 and authentication pieces: transaction arguments and the two ways to start an authentication.
package authentication

import com.stripe.android.view.w_2
import config.HostConfig
import launchers.Launcher

data class TransactionArgs(val transactionId: String)

/** Starts the authentication from an activity launcher. */
class LauncherAuthStarter(val launcher: Launcher)

/** Starts the authentication from the host activity, with its configuration. */
class HostAuthStarter(val host: w_2, val config: HostConfig)
