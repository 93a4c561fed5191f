// Stand-in for the payment SDK's form label composable (under a relocated name).
package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composer
import app.dispatch.ComposableLambda
import ui.UiModifier

object LabelView {
    @JvmStatic
    fun render(text: String, modifier: UiModifier, composer: Composer, changed: Int, defaults: Int) {
        val c = composer.startRestartGroup(-1519400217)
        c.emit("Label", { it.text = text; it.props["modifier"] = modifier }, null)
        c.endRestartGroup()?.updateScope(ComposableLambda(text, modifier, changed, defaults))
    }
}
