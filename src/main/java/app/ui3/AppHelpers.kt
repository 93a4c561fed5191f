package app.ui3

import textlayout.TextStyle
import units.LayoutDirection

object AppHelpers {

    /** A style without a text direction takes the layout's. */
    fun resolveTextStyle(style: TextStyle, layoutDirection: LayoutDirection): TextStyle =
        if (style.textDirection != null) style else style.copy(textDirection = layoutDirection)

    /** A label and its value. */
    @JvmStatic
    fun renderPair(label: String, pair: Pair<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = composer.startRestartGroup(-1520429640)
        c.emit("Row", { it.text = label + ": " + pair.second }, null)
        c.endRestartGroup()?.updateScope(app.dispatch.ComposableLambda(label, pair, changed, 22))
    }

    /** A value with a button that runs the view model's action. */
    @JvmStatic
    fun renderAction(data: app.data.DataHolder, action: app.compose.lambdas.ViewModelActionReference, composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = composer.startRestartGroup(-1883186925)
        c.emit("Button", { it.text = data.label; it.onClick = { action.invoke() } }, null)
        c.endRestartGroup()?.updateScope(app.dispatch.ComposableLambda(data, action, changed, 23))
    }

    /** An error's message with a retry that hands the error to [onRetry]. */
    @JvmStatic
    fun renderError(error: Throwable, onRetry: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = composer.startRestartGroup(1347263916)
        @Suppress("UNCHECKED_CAST")
        c.emit("Error", { it.text = error.message; it.onClick = { (onRetry as Function1<Any?, Any?>).invoke(error) } }, null)
        c.endRestartGroup()?.updateScope(app.dispatch.ComposableLambda(error, onRetry, changed, 24))
    }
}
