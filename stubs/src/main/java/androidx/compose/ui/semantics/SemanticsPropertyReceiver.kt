// Stand-in for Compose's SemanticsPropertyReceiver: where a semantics block writes its properties.
package androidx.compose.ui.semantics

interface SemanticsPropertyReceiver {
    operator fun set(key: String, value: Any?)
}
