// Stand-in for the payment SDK's form fields: field ids, text, phone and address controllers, their errors, and countries.
package forms

import flows.StateSource
import runtime.MutableState

class FieldIdentifier(@JvmField val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val emailId = FieldIdentifier("email")
        @JvmField val phoneId = FieldIdentifier("phone")
        @JvmField val compactFieldId = FieldIdentifier("compact")
    }
}

class ErrorMessage(@JvmField val messageRes: Int, @JvmField val formatArgs: Array<Any?>?)

/** A text field's label, value and error; the error is set while the value is blank and [required]. */
open class TextFieldController(@JvmField val label: String, @JvmField val required: Boolean, @JvmField val errorRes: Int) {
    @JvmField val value = MutableState("")
    @JvmField val error = StateSource(null)

    fun onValueChange(text: String) {
        value.setValue(text)
        error.setValue(if (required && text.isBlank()) ErrorMessage(errorRes, null) else null)
    }
}

class PhoneController(errorRes: Int) : TextFieldController("Phone", true, errorRes)

/** The address fields; its error is the first field error. */
class AddressController(@JvmField val fields: List<TextFieldController>) {
    @JvmField val error: Any = StateSource(null)

    fun refreshError() = (error as StateSource).setValue(fields.firstNotNullOfOrNull { it.error.getValue() })
}

/** One field of a section row. */
class SectionElement(private val identifier: FieldIdentifier, @JvmField val controller: TextFieldController) {
    fun identifier(): FieldIdentifier = identifier
}

typealias CountryInfo = countries.CountryEntry
