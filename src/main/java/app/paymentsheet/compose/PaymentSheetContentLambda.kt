/*
 * Holds the arguments of DistanceUtils.formContent and replays them, in constructor order, with
 * the composer it is invoked with. Before ChangedFlags.update, the stored changed value gets its
 * lowest bit set; for example, 4 becomes 5.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import fields.FieldValue
import app.payments.FlowOperator
import formfields.FormConfig
import runtime.ChangedFlags
import sections.DistanceUtils

internal class PaymentSheetContentLambda(
    private val title: String,
    private val enabled: Boolean,
    private val onClick: Function1<*, *>,
    private val flow: FlowOperator,
    private val keys: Set<*>,
    private val items: List<*>,
    private val config: FormConfig,
    private val modifier: FieldValue,
    private val changed: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(composer: Any?, changedFlags: Any?) {
        val composerImpl = composer as Composer
        (changedFlags as Number).toInt()
        val flags = ChangedFlags.update(changed or 1)
        DistanceUtils.formContent(
            title,
            enabled,
            onClick,
            flow,
            keys,
            items,
            config,
            modifier,
            composerImpl,
            flags,
        )
    }
}
