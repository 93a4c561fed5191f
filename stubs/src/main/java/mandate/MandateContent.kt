// Stand-in for the payment SDK's mandate screen parts: the close icon, the continue label, and the content wrapper of an elevated surface.
package mandate

import app.compose.lambdas2.ComposableLambdaImpl
import kotlin.jvm.internal.Lambda
import runtime.ComposerImpl
import uihelpers.widget

object MandateContent {
    @JvmField
    val closeIcon = "close"

    @JvmField
    val continueLabel = ComposableLambdaImpl({ _: Any?, c: Any?, _: Any? -> (c as ComposerImpl).widget("text", "Continue", null) }, false, 0)
}

/** Runs the surface's content. */
class ContentWrapper(private val content: ComposableLambdaImpl, private val changed: Int, private val kind: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? = content.invoke(composer, 0)
}
