// Stand-in for Compose's semantics modifier: records the properties block.
package semantics

import ui.UiModifier

object Semantics {
    @JvmStatic
    fun build(modifier: UiModifier, mergeDescendants: Boolean, properties: Function1<*, *>): UiModifier = modifier.then("semantics", properties)
}
