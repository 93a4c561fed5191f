// Stand-in for the payment SDK's sheet section with a button: records a "section" node whose button runs onClick.
package sheets

import androidx.compose.runtime.Composer
import runtime.ValueState
import section.SectionState

object SheetSections {
    @JvmStatic
    fun section(enabled: Boolean, state: SectionState, value: ValueState, onClick: Function0<*>, label: String, description: String, composer: Composer, changed: Int) {
        composer.emit("section", { it.text = state.title; it.props["value"] = value.value }) {
            composer.emit("button", { it.text = label; it.enabled = enabled; it.onClick = onClick; it.props["description"] = description }, null)
        }
    }
}
