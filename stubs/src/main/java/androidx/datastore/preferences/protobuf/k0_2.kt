// Stand-in for obfuscated Compose widgets that sit in this package: a text and a spacer.
package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composer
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

    /** A fixed element without arguments, recorded as a divider. */
    @JvmStatic
    fun c(changed: Int, composer: Composer) {
        composer.emit("divider", {}, null)
    }
}
