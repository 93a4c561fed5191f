// Stand-in for an obfuscated screen composable: a top app bar whose icon button runs the callback.
package u0

import androidx.compose.runtime.Composer
import app.compose.lambdas.ComposeContentLambda

object c_2 {
    @JvmStatic
    fun j(onBack: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1048245226)
        ComposeContentLambda(onBack, changed, 1).invoke(composer, changed)
        // Kinds past 3 replay this composable.
        composer.endRestartGroup()?.updateScope(ComposeContentLambda(onBack, changed, 4))
    }

    /** An error body: records an "error" node with the message; pressing it retries. */
    @JvmStatic
    fun r(error: Throwable, onRetry: S3.y_2?, composer: Composer, changed: Int) {
        composer.emit("error", { it.text = error.message; it.onClick = onRetry?.let { retry -> { retry.invoke() } } }, null)
    }

    /** The style with its direction resolved from the layout direction. */
    @JvmStatic
    fun M(style: J0.y_2, direction: V0.l): J0.y_2 =
        if (style.textDirection != null) style else style.copy(textDirection = direction)

    /** A placeholder box. */
    @JvmStatic
    fun h(modifier: ui.UiModifier, composer: Composer, changed: Int) {
        composer.emit("placeholder", { it.props["modifier"] = modifier }, null)
    }
}
