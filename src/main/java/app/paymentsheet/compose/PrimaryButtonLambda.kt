/*
 * Replays AppHelpers.ProgressIndicator with the stored progress, visible, onClick and modifier
 * when invoked with a composer. It first sets the lowest bit of the stored changed value and
 * passes it through ChangedFlags.update.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import fields.FieldValue
import app.ui3.AppHelpers
import runtime.ChangedFlags

internal class PrimaryButtonLambda(
    private val progress: Float,
    private val visible: Boolean,
    private val onClick: Function0<*>,
    private val modifier: FieldValue,
    private val changed: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(composer: Any?, changedFlags: Any?) {
        val composerImpl = composer as Composer
        (changedFlags as Number).toInt()
        val flags = ChangedFlags.update(changed or 1)
        AppHelpers.ProgressIndicator(
            progress,
            visible,
            onClick,
            modifier,
            composerImpl,
            flags,
        )
    }
}
