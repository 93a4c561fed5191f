// Stand-in for Compose's semantics modifier and scroll-axis range: the block's properties are recorded on the modifier.
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.payments.ui.SemanticsConfig
import ui.UiModifier

class ScrollAxisRange(@JvmField val value: Function0<Float>, @JvmField val maxValue: Function0<Float>)

object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: UiModifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Unit>): UiModifier =
        modifier.then("semantics", SemanticsConfig().also { properties.invoke(it) })
}
