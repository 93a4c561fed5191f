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

    /** Shows the content inside a "visibility" node while visible. */
    @JvmStatic
    fun animatedVisibility(visible: Boolean, model: fields.FieldModel, enter: animation.EnterSpec, exit: animation.ExitSpec, label: String, content: composable.LambdaContent, composer: Composer, changed: Int) {
        composer.emit("visibility", { it.text = label }) { if (visible) content(composer, 0) }
    }
}
