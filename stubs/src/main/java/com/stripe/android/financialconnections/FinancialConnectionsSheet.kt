// Stand-in for the bank-connection SDK's sheet state and view model; h finishes the sheet with a result.
package com.stripe.android.financialconnections

import sheetresults.SheetResult

data class FinancialConnectionsSheetState(val manifestLoaded: Boolean = false)

class FinancialConnectionsSheetViewModel {
    var finishedWith: SheetResult? = null
        private set

    companion object {
        @JvmStatic
        fun h(viewModel: FinancialConnectionsSheetViewModel, state: FinancialConnectionsSheetState, result: SheetResult, mask: Int) {
            viewModel.finishedWith = result
        }
    }
}
