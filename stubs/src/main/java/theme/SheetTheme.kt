// Stand-in for the payment sheet's theme as the composition sees it: the body text colour.
package theme

import androidx.compose.runtime.Composer

class SheetTheme(@JvmField val bodyStyle: Long) {
    companion object {
        @JvmStatic
        fun current(composer: Composer): SheetTheme =
            SheetTheme(if (Theme.isDarkMode(composer.consume(androidx.compose.ui.platform.LocalContext))) 0xFFFFFFFFL shl 32 else 0xFF30313DL shl 32)
    }
}
