// Stand-in for the payment SDK's form-field controllers and the bring-into-view task.
package fields

import kotlinx.coroutines.CoroutineScope
import relocation.RevealRequester
import stateflow.UpdatableStateFlow

class ToggleController(initial: Boolean) {
    val checkedFlow = UpdatableStateFlow(initial)
}

class FocusAwareController {
    val chosenFlow = UpdatableStateFlow(false)
}

enum class AutofillType { PostalCode, PhoneNumber, EmailAddress }

class TextInputController(private val autofillType: AutofillType?) {
    var value = ""
        private set

    fun currentAutofillType(): AutofillType? = autofillType

    fun onValueChange(text: String) {
        value = text
    }
}

class RevealTask(private val requester: RevealRequester, private val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requester.bringIntoView()
}
