// Stand-in for a callback that receives an activity result's data.
package callbacks

import android.content.Intent

fun interface IntentCallback {
    fun invoke(data: Intent)
}
