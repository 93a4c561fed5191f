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
 * Builds the semantics of a grouped node: state, one range key, optional actions, and a content
 * description.
 */
class SemanticsLambda(
    val state: IndexLookup,
    val enabled: Boolean,
    val role: AxisRange,
    val onClick: ScrollAction?,
    val tooltip: IndexAction?,
    val contentDescription: CollectionDetails
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The node is marked grouped before any other key is set, on every call.
        SemanticsKeys.IsTraversalGroup.set(receiver, true)
        val config = receiver as SemanticsConfig
        config.set(SemanticsKeys.IndexForKey, state)
        // The flag picks which of the two range keys receives the same range value.
        if (enabled) SemanticsKeys.VerticalScrollAxisRange.set(receiver, role)
        else SemanticsKeys.HorizontalScrollAxisRange.set(receiver, role)
        // A null callback leaves that action unset, so the node exposes neither a click nor a
        // tooltip action for it.
        onClick?.let { config.set(SemanticsActions.ScrollBy, SemanticsHelper.Action(null, it)) }
        tooltip?.let { config.set(SemanticsActions.ScrollToIndex, SemanticsHelper.Action(null, it)) }
        SemanticsKeys.CollectionInfo.set(receiver, contentDescription)
    }
}
