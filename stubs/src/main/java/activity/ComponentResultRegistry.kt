// Stand-in for AndroidX's activity result registry: request codes, their keys, callbacks and kept results.
package activity

import android.app.Instrumentation.ActivityResult
import android.content.Intent
import results.CallbackHolder

class ComponentResultRegistry {
    /** Request code to key. */
    @JvmField val a = HashMap<Int, String>()
    /** Keys launched and still waiting for their result. */
    @JvmField val d = HashSet<String>()
    /** Key to its callback. */
    @JvmField val e = HashMap<String, CallbackHolder>()
    /** Results kept for keys with no callback yet. */
    @JvmField val f = HashMap<String, Any?>()
    /** Raw results kept for keys with no callback or no launch. */
    @JvmField val g = HashMap<String, ActivityResult>()

    /** Hands a raw result to the key's callback once, or keeps it; false for an unknown request code. */
    fun a(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = a[requestCode] ?: return false
        val callback = e[key]?.callback
        if (callback != null && d.remove(key)) {
            callback.onResult(ActivityResult(resultCode, data))
        } else {
            f.remove(key)
            g[key] = ActivityResult(resultCode, data)
        }
        return true
    }
}
