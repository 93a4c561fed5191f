package app.payments2

import apiexceptions.ApiException
import outcomes.OutcomeExtensions
import selection.SavedSelection

class GooglePayPaymentLambda(val viewModel: GooglePayViewModel, val sessionParams: SavedSelection?) {
    suspend operator fun invoke() {
        // Only a saved selection builds a reference, and its payment method id must be non-null or
        // !! throws.
        if (sessionParams != null) {
            PaymentMethodReference(sessionParams.paymentMethod.id!!)
        }
        // The awaited call always fails with a NullPointerException.
        val result: Outcome = throw NullPointerException()
        if (result is OutcomeSuccess) {
            // With no saved selection, the code reported with the outcome is null.
            GooglePayViewModel.reportSuccess(viewModel, sessionParams, sessionParams?.paymentMethod?.type?.code)
        }
        val failure = OutcomeExtensions.failureOrNull(result)
        if (failure != null) {
            // Prefers the failure's display message, then an ApiException's API error message,
            // else null.
            val message = failure.displayMessage
                ?: (failure.error as? ApiException)?.apiError?.message
            GooglePayViewModel.reportFailure(
                viewModel,
                sessionParams,
                sessionParams?.paymentMethod?.type?.code,
                failure.error,
                message
            )
        }
    }
}
