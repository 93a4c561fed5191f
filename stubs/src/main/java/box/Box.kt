// Stand-in for Compose's Box measure policy and the restart lambda that replays a box.
package box

import app.payments.ui.MiscUtils
import lambda.ComposableContent
import runtime.ChangedFlags
import runtime.ComposerImpl
import ui.UiModifier

object BoxMeasurePolicy {
    override fun toString(): String = "box"
}

class BoxRestartLambda(
    private val modifier: UiModifier,
    private val content: ComposableContent,
    private val changed: Int,
    private val kind: Int,
) : (ComposerImpl, Int) -> Unit {
    override fun invoke(composer: ComposerImpl, flags: Int) =
        MiscUtils.box(modifier, content, composer, ChangedFlags.update(changed or 1))
}
