// Stand-in for the social-login SDK's platform-service callback.
package platform

import android.os.Bundle

interface BundleListener {
    fun onCompleted(data: Bundle?)
}
