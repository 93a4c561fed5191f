package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import app.ui3.AppHelpers
import app.ui.widgets2.ChipListState
import kotlin.jvm.internal.Lambda

/**
 * Replays CardListContent with the captured arguments, listState included.
 */
class ContentLambda(
    @JvmField val state: ChipListState, @JvmField val isEnabled: Boolean, @JvmField val isExpanded: Boolean,
    @JvmField val onSelect: () -> Unit, @JvmField val onKeyAction: (Int) -> Any?,
    @JvmField val onLongPress: (Int) -> Any?, @JvmField val onEdit: (ChipListState) -> Any?,
    @JvmField val modifier: g0.l, @JvmField val listState: E.C_2, @JvmField val config: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * changedFlags is ignored; config is forwarded as the flags with its lowest bit forced on.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        AppHelpers.CardListContent(state, isEnabled, isExpanded, onSelect, onKeyAction,
            onLongPress, onEdit, modifier, listState, composer, U.d_2.H(config or 1))
    }
}
