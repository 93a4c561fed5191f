/*
 * Replays Transitions.animatedRow with the stored enabled, fraction, value and icon on the
 * composer it receives. The stored changed value gets its lowest bit set before
 * ChangedFlags.update (for example, 0 becomes 1), and defaults passes through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composer
import runtime.ChangedFlags
import widgets.Transitions

internal class SettingsRowLambda(
    private val enabled: Boolean,
    private val fraction: Float,
    private val value: Boolean,
    private val icon: Function0<*>,
    private val changedFlags: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(composer: Any?, changed: Any?) {
        val composerImpl = composer as Composer
        (changed as Number).toInt()
        val flags = ChangedFlags.update(changedFlags or 1)
        Transitions.animatedRow(
            enabled,
            fraction,
            value,
            icon,
            composerImpl,
            flags,
            defaults,
        )
    }
}
