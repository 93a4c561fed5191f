package app.tasks

import id.CallHandle
import options.CallConfig

/** Told when its listening call is ready, or that it could not be made. */
interface CallListener {
    fun onReady(call: CallHandle, config: CallConfig)

    fun onFailure(error: Exception)
}
