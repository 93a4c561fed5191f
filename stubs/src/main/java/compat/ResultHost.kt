// Stand-in for a compat host that takes activity results delivered to it by request code.
package compat

import android.os.Bundle

interface ResultHost {
    fun onResult(requestCode: Int, data: Bundle)
}

object ActivityResults {
    @JvmStatic
    fun deliver(host: ResultHost, requestCode: Int, data: Bundle) = host.onResult(requestCode, data)
}
