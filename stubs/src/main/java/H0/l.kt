// Stand-in for Compose's semantics modifier (obfuscated name): records the properties block.
package H0

import ui.UiModifier

object l {
    @JvmStatic
    fun a(modifier: UiModifier, mergeDescendants: Boolean, properties: Function1<*, *>): UiModifier = modifier.then("semantics", properties)
}
