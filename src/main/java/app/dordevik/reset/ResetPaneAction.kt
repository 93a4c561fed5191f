/*
 * Passes Pane.RESET to the view model's k each time it is invoked as a no-argument callback.
 */
package app.dordevik.reset

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel

class ResetPaneAction(
  val viewModel: FinancialConnectionsSheetNativeViewModel
) : () -> Unit {

  override fun invoke() {
    viewModel.k(FinancialConnectionsSessionManifest.Pane.RESET)
  }
}
