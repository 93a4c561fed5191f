// Stand-in for an SDK intent handler: starts the intent as a new task and tells whether it was started.
package intents

import android.content.Context
import android.content.Intent

object IntentHandler {
    @JvmStatic
    fun handle(context: Context, intent: Intent): Boolean {
        if (context.packageManager.resolveActivity(intent, 0) == null) return false
        context.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }
}
