// Stand-in for small Compose helpers the forms use: clamping, a spacer, a header text, and the recording of a widget node.
package uihelpers

import androidx.compose.ui.node.LayoutNode
import runtime.ComposerImpl
import ui.UiModifier

object UiHelpers {
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun spacer(composer: ComposerImpl, modifier: UiModifier) = composer.widget("spacer", null, modifier)

    @JvmStatic
    fun headerText(text: String, modifier: UiModifier?, composer: ComposerImpl, changed: Int, defaults: Int) =
        composer.widget("header", text, modifier)

    @JvmStatic
    fun node(composer: ComposerImpl, kind: String, text: String?, modifier: UiModifier?, setup: (LayoutNode) -> Unit) = composer.widget(kind, text, modifier, setup)
}

/** Emits a widget node of [kind] showing [text], with its modifier and test tag recorded. */
fun ComposerImpl.widget(kind: String, text: String?, modifier: UiModifier?, setup: (LayoutNode) -> Unit = {}, content: (() -> Unit)? = null) =
    emit(kind, {
        it.text = text
        it.props["modifier"] = modifier
        it.props["testTag"] = modifier?.find("testTag")
        setup(it)
    }, content)
