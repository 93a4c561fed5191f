// Stand-in for the material theme's typography, read through a composition local.
package material

import androidx.compose.runtime.staticCompositionLocalOf
import runtime.ComposerImpl

data class TypeStyle(val fontSizeSp: Float)

class Typography(val body: TypeStyle) {
    companion object {
        @JvmField
        val LocalTypography = staticCompositionLocalOf { Typography(TypeStyle(14f)) }

        @JvmStatic
        fun current(composer: ComposerImpl): Typography = composer.consume(LocalTypography)
    }
}
