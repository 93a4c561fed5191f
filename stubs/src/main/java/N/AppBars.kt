// Stand-in for obfuscated material widgets: top app bar (B_2), icon button (t0_2), text button (d0_2), button colors (D_2) and the colors local (O_2, M_2).
package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

@Suppress("UNCHECKED_CAST")
private fun content(block: Any?, composer: Composer, vararg args: Any?) {
    when (args.size) {
        0 -> (block as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        else -> (block as Function3<Any?, Any?, Any?, Any?>).invoke(args[0], composer, 0)
    }
}

/** Material colors; h is the surface color. */
class M_2(@JvmField val surface: Long) {
    fun h(): Long = surface
}

object O_2 {
    @JvmField
    val a: ProvidableCompositionLocal<M_2> = staticCompositionLocalOf { M_2(0xFFFFFFFF) }
}

/** Button colors built from one background color. */
data class ButtonColors(val background: Long)

object D_2 {
    @JvmStatic
    fun c(background: Long, composer: Composer, changed: Int): ButtonColors = ButtonColors(background)
}

object B_2 {
    @JvmStatic
    fun c(
        title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, backgroundColor: Long, contentColor: Long,
        elevation: Int, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.emit("topAppBar", { it.props["background"] = backgroundColor }) {
            if (navigationIcon != null) content(navigationIcon, composer)
            content(title, composer)
        }
    }
}

object t0_2 {
    /** Bit 2 of [defaults] takes the default (true) for enabled. */
    @JvmStatic
    fun a(onClick: () -> Unit, modifier: Any?, enabled: Boolean, interactionSource: Any?, icon: Any?, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("iconButton", { it.onClick = onClick; it.enabled = enabled || defaults and 4 != 0 }) { content(icon, composer) }
    }
}

object d0_2 {
    @JvmStatic
    fun m(
        onClick: () -> Unit, modifier: Any?, enabled: Boolean, interactionSource: Any?, elevation: Any?, colors: ButtonColors,
        label: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.emit("textButton", {
            it.onClick = onClick
            it.enabled = enabled || defaults and 4 != 0
            it.props["colors"] = colors
        }) { content(label, composer, null) }
    }

    /** A divider line in the colour. */
    @JvmStatic
    fun e(modifier: Any?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, default: Int) {
        composer.emit("divider", { it.props["color"] = color }, null)
    }
}
