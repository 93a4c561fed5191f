// Stand-in for an obfuscated helper class: h0 reads a report file into a record.
package androidx.datastore.preferences.protobuf

import instrument.InstrumentRecord
import org.json.JSONObject
import java.io.File

object k0_2 {
    @JvmStatic
    fun h0(file: File): InstrumentRecord = InstrumentRecord(runCatching { JSONObject(file.readText()) }.getOrNull())
}
