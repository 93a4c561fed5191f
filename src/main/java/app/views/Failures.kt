package app.views

import channel.ResultSink
import java.util.HashMap

/**
 * How a finished task answers a channel: success without a value, or the error it failed with.
 */
class Failures private constructor(val error: Throwable?) {
    fun deliverTo(sink: ResultSink) {
        if (error == null) {
            sink.success(null)
        } else {
            val details = HashMap<String, Any?>()
            details["type"] = error.javaClass.name
            sink.error(error.message ?: error.toString(), details)
        }
    }

    companion object {
        @JvmStatic
        fun wrap(error: Throwable?): Failures = Failures(error)
    }
}
