// Stand-in for Compose's Modifier companion under a short name: the empty modifier.
package modifiers

class BaseValue {
    companion object {
        @JvmField
        val INSTANCE: ui.UiModifier = ui.UiModifier
    }
}
