// Stand-in for the bank-connection SDK's account-picker pieces: item key, payload, reducer, select task.
package accountpicker

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.financialconnections.model.x_2
import kotlinx.coroutines.CoroutineScope

/** Keys an account row by the account id. */
class ItemKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as x_2).c
}

enum class SelectionMode { Single, Multiple }

class PickerPayload(val selectionMode: SelectionMode, val launchFlag: Boolean)

class SelectionReducer(private val kind: Int, private val selectedIds: Set<String>) : (AccountPickerState) -> AccountPickerState {
    override fun invoke(state: AccountPickerState): AccountPickerState = state.copy(selectedIds = selectedIds)
}

/** Submits the new selection to the view model. */
class SelectAccountsTask(
    private val selected: Set<String>,
    private val previous: Set<String>,
    private val viewModel: AccountPickerViewModel,
    private val updateLocalCache: Boolean,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitted = selected
    }
}
