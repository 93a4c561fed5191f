// Stand-in for the database plugin's result adapter: passes an operation's outcome on to the method call's result.
package adapters

import channels.CallResult
import channel.ResultSink
import java.io.Serializable

class ResultAdapter(private val result: CallResult, private val kind: Int) : ResultSink {
    override fun error(message: String?, details: HashMap<*, *>?) = result.error("sqlite_error", message, details)

    override fun success(result: Serializable?) = this.result.success(result)
}
