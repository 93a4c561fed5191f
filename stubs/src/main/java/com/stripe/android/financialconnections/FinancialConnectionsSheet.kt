// Stand-in for the bank-connection SDK's sheet state and view model; h finishes the sheet with a result.
package com.stripe.android.financialconnections

import com.airbnb.mvrx.MavericksState
import mavericks.state.MavericksViewModel
import mavericks.state.MavericksViewModelFactoryContext
import sheetresults.SheetResult

data class FinancialConnectionsSheetState(val argument: Any? = null, val manifestLoaded: Boolean = false) : MavericksState

class FinancialConnectionsSheetViewModel(initialState: FinancialConnectionsSheetState) :
    MavericksViewModel<FinancialConnectionsSheetState>(initialState) {
    var finishedWith: SheetResult? = null
        private set

    companion object {
        /** The state the sheet opens with: the argument of the activity's intent. */
        fun initialState(context: MavericksViewModelFactoryContext): MavericksState = FinancialConnectionsSheetState(context.argument())

        fun create(context: MavericksViewModelFactoryContext, state: MavericksState): MavericksViewModel<*> =
            FinancialConnectionsSheetViewModel(state as FinancialConnectionsSheetState)

        @JvmStatic
        fun h(viewModel: FinancialConnectionsSheetViewModel, state: FinancialConnectionsSheetState, result: SheetResult, mask: Int) {
            viewModel.finishedWith = result
        }
    }
}
