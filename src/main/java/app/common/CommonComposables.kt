package app.common

import app.compose.lambdas2.ComposableLambdaImpl
import app.state.ScreenState
import runtime.ComposerImpl

object CommonComposables {
    /** A screen whose action button runs onAction, around its content. */
    fun ActionScreen(screen: ScreenState, onAction: () -> Unit, content: ComposableLambdaImpl, composer: ComposerImpl, changed: Int) {
        composer.emit("screen", { it.props["state"] = screen; it.onClick = onAction }) { content.invoke(composer, 0) }
    }
}
