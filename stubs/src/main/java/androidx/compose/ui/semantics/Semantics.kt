// Stand-in for Compose's semantics modifier: the properties set are recorded as a modifier element.
package androidx.compose.ui.semantics

import ui.UiModifier

class SemanticsProperties {
    val values = LinkedHashMap<String, Any?>()
}

var SemanticsProperties.contentDescription: String
    get() = values["contentDescription"] as String
    set(value) {
        values["contentDescription"] = value
    }

fun UiModifier.semantics(properties: SemanticsProperties.() -> Unit): UiModifier =
    then("semantics", SemanticsProperties().apply(properties).values)
