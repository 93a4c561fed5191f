// Stand-in for the payment SDK's Google Pay launch: hands the request to the sheet's launcher.
package googlepay

import kotlinx.coroutines.CoroutineScope
import payment.PaymentData
import paymentsheet.SheetConfig

class GooglePayTask(private val data: PaymentData, private val config: SheetConfig, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        config.launched.add(data)
    }
}
