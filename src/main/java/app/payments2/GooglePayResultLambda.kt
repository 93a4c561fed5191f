/*
 * Saves Google Pay as the selection and reports the outcome through the view model under the fixed
 * code google_pay. A failure takes its message from the display message, falling back to an
 * ApiException's API error message.
 */
package app.payments2

import apiexceptions.ApiException
import outcomes.OutcomeExtensions
import selection.GooglePaySelection

class GooglePayResultLambda(val viewModel: GooglePayViewModel) {
    suspend operator fun invoke() {
        val result: Outcome = viewModel.saveSelection(GooglePaySelection)
        if (result is OutcomeSuccess) {
            GooglePayViewModel.reportSuccess(viewModel, GooglePaySelection, "google_pay")
        }
        val failure = OutcomeExtensions.failureOrNull(result)
        if (failure != null) {
            val message = failure.displayMessage
                ?: (failure.error as? ApiException)?.apiError?.message
            GooglePayViewModel.reportFailure(viewModel, GooglePaySelection, "google_pay", failure.error, message)
        }
    }
}
