// Stand-in for obfuscated Compose widgets that sit in this package: a text and a spacer; also reads a report file into a record and adds a composable destination to a navigation graph.
package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composer
import instrument.InstrumentRecord
import org.json.JSONObject
import java.io.File
import navigation.GraphBuilder
import navigation.GraphDestination
import navigation.NamedArgument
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

    @JvmStatic
    fun r(builder: GraphBuilder, route: String, arguments: List<NamedArgument>, deepLinks: List<Any?>, content: Any?) {
        builder.destinations.add(GraphDestination(route, arguments, content))
    }
}
