/*
 * Zero-argument callback that calls onClick with the entry's payload when type is 0 or 1, and
 * otherwise with a_2.Q applied to the entry.
 */
package app.paymentsheet.compose

import app.ui.widgets2.EntryItem
import kotlin.jvm.internal.Lambda

class ActionLambda(
    @JvmField val onClick: (Any?) -> Any?, @JvmField val state: EntryItem, @JvmField val type: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (type) {
            0, 1 -> onClick(state.payload)
            else -> onClick(android.support.v4.media.session.a_2.Q(state))
        }
    }
}
