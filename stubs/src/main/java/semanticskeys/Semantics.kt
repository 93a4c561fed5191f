// Stand-in for Compose's semantics keys and setters.
package semanticskeys

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * This stub stores values under a plain name string, while Compose's receiver stores them under
 * the SemanticsPropertyKey object itself.
 */
class SemanticsKey(val name: String) {
    fun assign(receiver: SemanticsPropertyReceiver, value: Any?) {
        receiver[name] = value
    }
}

object SemanticsKeys {
    @JvmField
    val labelKey = SemanticsKey("StateDescription")
}

object SemanticsSetters {
    @JvmStatic
    fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver["ContentDescription"] = listOf(description)
    }
}
