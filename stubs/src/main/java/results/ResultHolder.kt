// Stand-in for the database plugin's batch result holder: keeps what one operation answered.
package results

import channel.ResultSink
import java.io.Serializable

class ResultHolder : ResultSink {
    @JvmField var result: Any? = null
    @JvmField var errorCode: Any? = null
    @JvmField var errorMessage: Any? = null
    @JvmField var errorData: Any? = null

    override fun error(message: String?, details: HashMap<*, *>?) {
        errorCode = "sqlite_error"
        errorMessage = message
        errorData = details
    }

    override fun success(result: Serializable?) {
        this.result = result
    }
}
