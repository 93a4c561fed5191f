// Stand-in for the social-login SDK's login logger: its events are kept in appEvents.
package logging

import android.os.Bundle
import java.util.concurrent.Executor

class AppEvents {
    val events = ArrayList<Pair<String, Bundle>>()

    fun logEvent(name: String, bundle: Bundle) {
        events.add(name to bundle)
    }
}

class LoginEvents(val appEvents: AppEvents) {
    fun logCancellation(loggerId: String) {
        val bundle = LoginBundles.create(loggerId)
        bundle.putString("2_result", "cancel")
        appEvents.logEvent("fb_mobile_login_status_complete", bundle)
    }

    companion object {
        val executor: Executor = Executor { it.run() }
    }
}
