// Stand-in for the payment SDK's form composables: a phone-number section and a form's content.
package sections

import androidx.compose.runtime.Composer
import controllers.FieldController
import fields.FieldValue
import formfields.FormConfig
import identifiers.FieldIdentifier
import wallets.WalletConfig

object DistanceUtils {
    @JvmStatic
    fun formSection(state: WalletConfig, isLoading: Boolean, onChange: Function1<*, *>, identifier: FieldIdentifier, controller: FieldController, modifier: FieldValue, composer: Composer, changed: Int) {
        composer.emit("formSection", { it.text = controller.label; it.enabled = !isLoading; it.props["value"] = state.value; it.props["id"] = identifier.name }, null)
    }

    @JvmStatic
    fun formContent(title: String, enabled: Boolean, onClick: Function1<*, *>, flow: kotlinx.coroutines.flow.Flow<*>, keys: Set<*>, items: List<*>, config: FormConfig, modifier: FieldValue, composer: Composer, changed: Int) {
        composer.emit("form", { it.text = title; it.enabled = enabled; it.props["items"] = items; it.props["keys"] = keys }, null)
    }
}
