// Stand-in for the SDK's instrument reports: a parsed report file and the report upload (kept in an outbox, as no server is reached).
package instrument

import callbacks.ReportCallback
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/** A report file's JSON; valid when it has a timestamp and a reason. */
class InstrumentRecord(private val json: JSONObject?) {
    val timestamp: Long? = json?.takeIf { it.has("timestamp") }?.optLong("timestamp")

    fun isValid(): Boolean = timestamp != null && json!!.has("reason")

    override fun toString(): String = json.toString()
}

class SentReports(@JvmField val payload: JSONObject, @JvmField val callback: ReportCallback)

object ReportUtils {
    @JvmStatic
    var folder: File? = null

    @JvmField
    val outbox = mutableListOf<SentReports>()

    @JvmStatic
    fun getReportDirectory(): File? = folder?.takeIf { it.isDirectory }

    @JvmStatic
    fun sendReports(name: String, reports: JSONArray, callback: ReportCallback) {
        outbox.add(SentReports(JSONObject().put(name, reports.toString()), callback))
    }
}
