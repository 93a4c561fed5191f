// Stand-in for the payment sheet's elevated surface restart block.
package surfaces

import app.compose.lambdas2.ComposableLambdaImpl
import app.payments.ui.AppUtils
import runtime.ComposerImpl

class ElevatedSurfaceRestart(private val elevation: Float, private val content: ComposableLambdaImpl, private val changed: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) = AppUtils.ElevatedSurface(elevation, content, composer as ComposerImpl, changed or 1)
}
