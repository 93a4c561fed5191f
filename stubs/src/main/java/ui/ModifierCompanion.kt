// Stand-in for Compose's Modifier companion reached by its Java name: the empty modifier.
package ui

class ModifierCompanion {
    companion object {
        @JvmField
        val INSTANCE: UiModifier = UiModifier
    }
}
