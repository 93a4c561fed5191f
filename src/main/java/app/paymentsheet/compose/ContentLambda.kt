package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import app.ui3.AppHelpers
import app.ui.widgets2.ChipListState
import kotlin.jvm.internal.Lambda

/**
 * Replays CardListContent with the captured arguments, listState included.
 */
class ContentLambda(
    @JvmField val state: ChipListState, @JvmField val isEnabled: Boolean, @JvmField val isEditing: Boolean,
    @JvmField val onSelect: () -> Unit, @JvmField val onKeyAction: (Int) -> Any?,
    @JvmField val onLongPress: (Int) -> Any?, @JvmField val onEdit: (ChipListState) -> Any?,
    @JvmField val modifier: g0.l, @JvmField val listState: E.C_2, @JvmField val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * changedFlags is ignored; changed is forwarded as the flags with its lowest bit forced on.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        AppHelpers.CardListContent(state, isEnabled, isEditing, onSelect, onKeyAction,
            onLongPress, onEdit, modifier, listState, composer, U.d_2.H(changed or 1))
    }
}
