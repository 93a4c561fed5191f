// Stand-in for the payment SDK's theme: dark-mode check and the primary button's default colours.
package theme

import android.content.Context
import android.content.res.Configuration

object Theme {
    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /** The sheet's colours, dark or light after the composition's context. */
    @JvmStatic
    fun colors(composer: androidx.compose.runtime.Composer): SheetColors =
        if (isDarkMode(composer.consume(androidx.compose.ui.platform.LocalContext))) SheetColors.dark else SheetColors.light
}

/** Colours are packed Compose colours (ARGB in the high 32 bits). */
class SheetColors(@JvmField val iconTint: Long) {
    companion object {
        @JvmField val light = SheetColors(0xFF30313DL shl 32)
        @JvmField val dark = SheetColors(0xFFFFFFFFL shl 32)
    }
}

/** background is a packed Compose colour (ARGB in the high 32 bits). */
class PrimaryButtonColors(@JvmField val background: Long)

class PrimaryButtonStyle(@JvmField val light: PrimaryButtonColors, @JvmField val dark: PrimaryButtonColors)

object ThemeDefaults {
    @JvmField
    val primaryButton = PrimaryButtonStyle(PrimaryButtonColors(0xFF0074D4L shl 32), PrimaryButtonColors(0xFF0A84FFL shl 32))
}
