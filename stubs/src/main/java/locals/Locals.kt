// Stand-in for Compose composition-local helpers: the empty semantics block and the current local providers.
package locals

object LocalDefaults {
    @JvmField
    val empty: (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit = {}
}

object LocalProviders {
    @JvmField
    val current: Any? = null
}
