// Stand-in for obfuscated Compose widgets that sit in this package: a text and a spacer; also reads a report file into a record.
package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composer
import instrument.InstrumentRecord
import org.json.JSONObject
import java.io.File
import ui.UiModifier

object k0_2 {
    @JvmStatic
    fun b(text: String, modifier: UiModifier, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("text", { it.text = text; it.props["modifier"] = modifier }, null)
    }

    @JvmStatic
    fun f(changed: Int, composer: Composer) {
        composer.emit("spacer", {}, null)
    }

    @JvmStatic
    fun h0(file: File): InstrumentRecord = InstrumentRecord(runCatching { JSONObject(file.readText()) }.getOrNull())
}
