// Stand-in for Compose helpers: the back-arrow vector icon and the composition's resources.
package L4

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object s_2 {
    @JvmStatic
    fun g0(): q0.d_2 = q0.d_2("AutoMirrored.Filled.ArrowBack", emptyList())

    @JvmStatic
    fun y0(composer: Composer): Resources = composer.consume(LocalContext).resources

    /** Animated visibility: a "visibility" node holding the content while visible. */
    @JvmStatic
    fun J(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?, content: app.compose.lambdas2.ComposableLambdaImpl, composer: Composer, changed: Int) {
        composer.emit("visibility", { it.enabled = visible }) { if (visible) content.invoke(y.h_2, composer, 0) }
    }

    fun I(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?, content: app.compose.lambdas2.ComposableLambdaImpl, composer: Composer, changed: Int) =
        J(visible, modifier, enter, exit, label, content, composer, changed)

    /** A modifier made in composition by [factory]. */
    fun U(modifier: ui.UiModifier, inspector: Any?, factory: Any?): ui.UiModifier = modifier.then("composed", factory)
}
