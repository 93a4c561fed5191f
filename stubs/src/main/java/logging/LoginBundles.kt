// Stand-in for the social-login SDK's event-bundle builder.
package logging

import android.os.Bundle

object LoginBundles {
    @JvmStatic
    fun create(loggerId: String): Bundle = Bundle().apply { putString("0_auth_logger_id", loggerId) }
}
