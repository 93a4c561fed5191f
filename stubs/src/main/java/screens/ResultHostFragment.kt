// Stand-in for the payment SDK's fragment that hands activity results on.
package screens

import android.content.Intent
import androidx.fragment.app.Fragment

class ResultHandler {
    val delivered = ArrayList<Triple<String, Int, Intent?>>()

    fun deliverResult(key: String, resultCode: Int, data: Intent?) {
        delivered.add(Triple(key, resultCode, data))
    }
}

class ResultHostFragment : Fragment() {
    private val handler = ResultHandler()

    fun resultHandler(): ResultHandler = handler
}
