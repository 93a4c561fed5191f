// Stand-in for the payment SDK's form elements: a row of fields, and a checkbox element.
package elements

import forms.SectionElement
import runtime.MutableState

class FieldController(@JvmField val fields: List<SectionElement>)

class SaveForFutureUseElement(@JvmField val label: String, initial: Boolean) {
    @JvmField val checked = MutableState(initial)
}
