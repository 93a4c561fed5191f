// Stand-in for an activity launcher: a launches an intent.
package f

import android.content.Intent

class g_2 {
    @JvmField
    val launched = ArrayList<Intent>()

    fun a(intent: Intent, options: Any?) {
        launched.add(intent)
    }
}
