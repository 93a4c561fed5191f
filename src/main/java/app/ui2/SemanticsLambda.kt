package app.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.actions.IndexAction
import app.input.IndexLookup
import app.payments.ui.AxisRange
import app.payments.ui.CollectionDetails
import app.payments.ui.SemanticsActions
import app.payments.ui.SemanticsConfig
import app.payments.ui.SemanticsHelper
import app.payments.ui.SemanticsKeys
import kotlin.jvm.internal.Lambda

/**
 * Builds the semantics of a grouped node: index lookup, one range key, optional actions, and the
 * collection info.
 */
class SemanticsLambda(
    val indexForKey: IndexLookup,
    val isVertical: Boolean,
    val scrollAxisRange: AxisRange,
    val scrollByAction: ScrollAction?,
    val scrollToIndexAction: IndexAction?,
    val collectionInfo: CollectionDetails
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The node is marked grouped before any other key is set, on every call.
        SemanticsKeys.IsTraversalGroup.set(receiver, true)
        val config = receiver as SemanticsConfig
        config.set(SemanticsKeys.IndexForKey, indexForKey)
        // The flag picks which of the two range keys receives the same range value.
        if (isVertical) SemanticsKeys.VerticalScrollAxisRange.set(receiver, scrollAxisRange)
        else SemanticsKeys.HorizontalScrollAxisRange.set(receiver, scrollAxisRange)
        // A null callback leaves that action unset, so the node exposes neither a scroll-by nor a
        // scroll-to-index action for it.
        scrollByAction?.let { config.set(SemanticsActions.ScrollBy, SemanticsHelper.Action(null, it)) }
        scrollToIndexAction?.let { config.set(SemanticsActions.ScrollToIndex, SemanticsHelper.Action(null, it)) }
        SemanticsKeys.CollectionInfo.set(receiver, collectionInfo)
    }
}
