package app.forms

data class FormField(val label: String)

data class FormModel(val title: String)

data class FormOptions(val options: List<String>)

data class FormSection(val title: String)
