// Stand-in for the restart lambdas that replay a composable with its saved arguments.
package recompose

import app.payments.ui.MiscUtils
import lambda.ComposableContent
import lazylayout.PinnedItemList
import mandate.MandateElement
import runtime.ChangedFlags
import runtime.ComposerImpl

class RestartLambda(private val element: Any?, private val changed: Int, private val kind: Int) : (ComposerImpl, Int) -> Unit {
    override fun invoke(composer: ComposerImpl, flags: Int) =
        MiscUtils.mandateText(element as MandateElement, composer, ChangedFlags.update(changed or 1))
}

class PinnableRestartLambda(
    private val key: Any?,
    private val index: Int,
    private val pinnedItemList: PinnedItemList,
    private val content: ComposableContent,
    private val changed: Int,
) : (ComposerImpl, Int) -> Unit {
    override fun invoke(composer: ComposerImpl, flags: Int) =
        MiscUtils.pinnableItem(key, index, pinnedItemList, content, composer, ChangedFlags.update(changed or 1))
}
