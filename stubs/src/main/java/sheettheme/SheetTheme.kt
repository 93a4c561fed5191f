// Stand-in for the payment sheet's theme local: the background color surfaces take.
package sheettheme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

class SheetTheme(@JvmField val backgroundColor: Long)

object SheetLocals {
    @JvmField
    val localTheme: ProvidableCompositionLocal<SheetTheme> = staticCompositionLocalOf { SheetTheme(0xFFFFFFFF) }
}
