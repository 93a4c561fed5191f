// Stand-in for the Compose basic annotated Text composable: records a "text" node.
package Je

import androidx.compose.runtime.Composer

object b_2 {
    @JvmStatic
    fun H(
        text: Da.v_2?, onTextLayout: Function1<*, *>?, style: J0.y_2?, modifier: g0.l?, inlineContent: Map<*, *>?,
        maxLines: Int, minLines: Int, composer: Composer, changed: Int, default: Int
    ) {
        composer.emit("text", {
            it.text = text?.text
            it.props["style"] = style
            it.props["maxLines"] = maxLines
            it.props["minLines"] = minLines
        }, null)
    }
}
