// Stand-in for the Flutter host activity (a fragment activity, so it can show the payment sheet): hands its activity and permission results to the engine's activity binding.
package host

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import engine.Engine

open class HostActivity : FragmentActivity() {
    var engine: Engine? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        engine?.activityBinding?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        engine?.activityBinding?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
