// Stand-in for Compose's clickable modifier: the modifier it returns holds the click action and enabled flag.
package androidx.compose.foundation

object a_2 {
    class Clickable(val modifier: g0.l, val interactionSource: C.l?, val indication: A.h0_2?, val enabled: Boolean, val onClick: Function0<*>) : g0.l {
        /** Runs the action, as a tap would, when enabled. */
        fun click() {
            if (enabled) onClick.invoke()
        }
    }

    @JvmStatic
    fun c(modifier: g0.l, interactionSource: C.l?, indication: A.h0_2?, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>): g0.l =
        Clickable(modifier, interactionSource, indication, enabled, onClick)
}
