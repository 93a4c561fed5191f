package app.forms

import app.modes.SelectedMode

/** What a form field is given: whether it is on and required, its texts, mode and config. */
class FormArguments(
    val isEnabled: Boolean,
    val mode: Any?,
    val isRequired: Boolean,
    val label: String?,
    val hint: String?,
    val title: String?,
    val config: Any?,
)

/** Where a form lives. */
interface FormHost

data class FormState(
    val host: FormHost,
    val enabled: Boolean,
    val required: Boolean,
    val label: String?,
    val hint: String?,
    val title: String?,
    val mode: SelectedMode?,
    val config: Any?,
)

/** Something the user did in a form. */
data class FormEvent(val name: String)

data class FormField(val label: String)

data class FormModel(val title: String)

data class FormOptions(val options: List<String>)

data class FormSection(val title: String)
