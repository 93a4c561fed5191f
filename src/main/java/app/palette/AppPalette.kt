package app.palette

import androidx.compose.runtime.Composer
import theme.Theme

/** The palette icons are drawn in: dark or light after the composition's context. */
class AppPalette(@JvmField val iconColor: Long) {
    companion object {
        @JvmStatic
        fun current(composer: Composer): AppPalette = AppPalette(Theme.colors(composer).iconTint)
    }
}
