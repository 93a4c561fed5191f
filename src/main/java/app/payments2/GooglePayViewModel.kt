package app.payments2

import activityresult.ResultLauncher
import androidx.lifecycle.ViewModel
import selection.PaymentSelection

/**
 * Saves the chosen wallet option through store and keeps what the save reported: the selection
 * and its type code, or the error and its message.
 */
class GooglePayViewModel(private val store: suspend (Any?) -> Outcome) : ViewModel() {
    var activeLauncher: ResultLauncher? = null
    var selection: PaymentSelection? = null
    var paymentMethodCode: String? = null
    var error: Throwable? = null
    var errorMessage: String? = null

    suspend fun saveSelection(option: Any?): Outcome = store(option)

    companion object {
        @JvmStatic
        fun reportSuccess(viewModel: GooglePayViewModel, selection: PaymentSelection?, code: String?) {
            viewModel.selection = selection
            viewModel.paymentMethodCode = code
            viewModel.error = null
            viewModel.errorMessage = null
        }

        @JvmStatic
        fun reportFailure(
            viewModel: GooglePayViewModel,
            selection: PaymentSelection?,
            code: String?,
            error: Throwable,
            message: String?,
        ) {
            viewModel.paymentMethodCode = code
            viewModel.error = error
            viewModel.errorMessage = message
        }
    }
}
