// Stand-in for Compose's clickable modifier: adds a "clickable" element holding the click action and enabled flag.
package androidx.compose.foundation

object a_2 {
    class Clickable(val interactionSource: C.l?, val indication: A.h0_2?, val enabled: Boolean, val onClick: Function0<*>) {
        /** Runs the action, as a tap would, when enabled. */
        fun click() {
            if (enabled) onClick.invoke()
        }
    }

    @JvmStatic
    fun c(modifier: g0.l, interactionSource: C.l?, indication: A.h0_2?, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>): g0.l =
        modifier.then("clickable", Clickable(interactionSource, indication, enabled, onClick))

    /** Background color and shape, recorded. */
    @JvmStatic
    fun b(modifier: ui.UiModifier, color: Long, shape: Any?): ui.UiModifier = modifier.then("background", listOf(color, shape))
}
