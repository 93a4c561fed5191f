/*
 * Saves the given payment method as the selection, or passes a null reference when none is given,
 * and reports the outcome through the view model. A success outcome triggers a success report. A
 * failure triggers a failure report carrying the method's type code, the error and a message
 * chosen from the failure or its API error.
 */
package app.payments2

import apiexceptions.ApiException
import outcomes.OutcomeExtensions
import selection.SavedSelection

class GooglePayPaymentLambda(val viewModel: GooglePayViewModel, val savedSelection: SavedSelection?) {
    suspend operator fun invoke() {
        val reference = if (savedSelection != null) {
            // A non-null selection must carry a payment method id, or !! throws
            // NullPointerException.
            PaymentMethodReference(savedSelection.paymentMethod.id!!)
        } else null
        val result: Outcome = viewModel.saveSelection(reference)
        if (result is OutcomeSuccess) {
            GooglePayViewModel.reportSuccess(viewModel, savedSelection, savedSelection?.paymentMethod?.type?.code)
        }
        val failure = OutcomeExtensions.failureOrNull(result)
        if (failure != null) {
            // Prefers the failure's own display message and falls back to the API error message
            // only when the error is an ApiException; the message can still end up null.
            val message = failure.displayMessage
                ?: (failure.error as? ApiException)?.apiError?.message
            GooglePayViewModel.reportFailure(
                viewModel,
                savedSelection,
                savedSelection?.paymentMethod?.type?.code,
                failure.error,
                message
            )
        }
    }
}
