package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import theme.Theme

/** The app's colours: dividers are light grey, or dark grey in dark mode. */
class AppTheme(@JvmField val divider: Long) {
    companion object {
        @JvmStatic
        fun colors(composer: Composer): AppTheme =
            AppTheme(if (Theme.isDarkMode(composer.consume(LocalContext))) 0xFF424242L shl 32 else 0xFFE0E0E0L shl 32)
    }
}
