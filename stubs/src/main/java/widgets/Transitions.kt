// Stand-in for the animated-row composable of the UI library: records a "row" node, pressing it runs onClick.
package widgets

import androidx.compose.runtime.Composer

object Transitions {
    @JvmStatic
    fun animatedRow(enabled: Boolean, fraction: Float, value: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) {
        composer.emit("row", {
            it.enabled = enabled
            it.onClick = onClick
            it.props["fraction"] = fraction
            it.props["value"] = value
        }, null)
    }
}
