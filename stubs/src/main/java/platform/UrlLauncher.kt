// Stand-in for the payment SDK's URL opener: views the URL in the browser.
package platform

import android.content.Context
import android.content.Intent
import android.net.Uri

class UrlLauncher(private val context: Context) {
    fun open(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
