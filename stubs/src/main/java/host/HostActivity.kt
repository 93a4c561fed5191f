// Stand-in for the Flutter host activity: hands its activity and permission results to the engine's activity binding.
package host

import android.app.Activity
import android.content.Intent
import engine.Engine

open class HostActivity : Activity() {
    var engine: Engine? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        engine?.activityBinding?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        engine?.activityBinding?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
