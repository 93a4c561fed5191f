// Stand-in for Compose's semantics property setters (contentDescription, role, testTag).
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsHelper {
    fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver["ContentDescription"] = listOf(description)
    }

    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver["Role"] = role
    }

    fun setTag(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver["TestTag"] = tag
    }
}

/** One semantics property that a block can assign. */
class SemanticsKey(val name: String) {
    fun assign(receiver: SemanticsPropertyReceiver, value: Any?) {
        receiver[name] = value
    }
}

object SemanticsKeys {
    @JvmField
    val textValue = SemanticsKey("StateDescription")
}
