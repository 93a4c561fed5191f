// Stand-in for an obfuscated screen's composables (loading indicator, content, message, the screen) and its selection conversion.
package android.support.v4.media.session

import androidx.compose.runtime.Composer
import app.obmevo.ui.AnimatedVisibilityContent
import app.obmevo.ui.AnimatedVisibilityContentWithLabel
import app.paymentsheet.compose.EventHandler
import compose.AnimatedScope
import contract.ContentState
import contract.MessageState
import contract.ScreenState
import model.ScreenModel

object a_2 {
    @JvmStatic
    fun e(changed: Int, defaults: Int, composer: Composer, modifier: Any?) {
        composer.emit("loading", {}, null)
    }

    /** The content: its message and its label button, each shown when set. */
    @JvmStatic
    fun n(state: ContentState, onEvent: EventHandler, onSecondaryEvent: EventHandler, composer: Composer, changed: Int) {
        composer.emit("content", {}) {
            val scope = AnimatedScope(true)
            AnimatedVisibilityContent(state, 16f).invoke(scope, composer, 0)
            AnimatedVisibilityContentWithLabel(state, 16f, onEvent, 0).invoke(scope, composer, 0)
        }
    }

    @JvmStatic
    fun b(state: MessageState, onEvent: EventHandler, composer: Composer, changed: Int) {
        composer.emit("message", { it.text = state.message }, null)
    }

    @JvmStatic
    fun f(state: ScreenState, model: ScreenModel?, onEvent: EventHandler, onSecondaryEvent: EventHandler, composer: Composer, changed: Int) {
        composer.emit("screen", { it.props["state"] = state; it.props["onEvent"] = onEvent }, null)
    }

    /** The value a selected list item stands for. */
    @JvmStatic
    fun Q(item: Any): selection.SelectionValue = selection.SelectionValue(item)

    /** A navigation row: its route and label; pressing it sends the route. */
    @JvmStatic
    fun l(nav: app.nav.NavModel, label: String, onNavigate: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        composer.emit("nav", { it.text = label; it.onClick = { onNavigate(nav.route) } }, null)
    }

    /** A lazy row: a "lazyRow" node whose items the content builds; scrolling follows userScrollEnabled. */
    @JvmStatic
    fun j(modifier: Any?, state: E.C_2, contentPadding: Any?, reverse: Any?, arrangement: Any?, fling: Any?, userScrollEnabled: Boolean,
          content: Function1<E.h_2, Unit>, composer: Composer, changed: Int, default: Int) {
        composer.emit("lazyRow", { it.props["scroll"] = userScrollEnabled; it.props["padding"] = contentPadding }) { content(E.h_2(composer)) }
    }

    /** An image from a URL, recorded with its URL; nothing is fetched. */
    @JvmStatic
    fun p(model: String, loader: kc.s_2, contentDescription: String?, modifier: ui.UiModifier, contentScale: Any?, transform: Any?,
          content: Any?, onState: Any?, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("image", { it.text = model; it.props["modifier"] = modifier }, null)
    }
}
