// Stand-in for the Compose material IconButton: records a "button" node around its content; pressing it runs onClick.
package material

import androidx.compose.runtime.Composer

object IconButtons {
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: g0.l?, enabled: Boolean, interactionSource: C.l?, content: Function2<Any?, Any?, Any?>,
        composer: Composer, changed: Int, default: Int
    ) {
        composer.emit("button", {
            // A defaulted enabled flag (bit 2) is true.
            it.enabled = enabled || (default and 4) != 0
            it.onClick = onClick
        }) { content(composer, 0) }
    }
}
