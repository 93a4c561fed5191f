package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import app.branding.Typographies
import app.dispatch.ComposableLambda
import app.palette.AppColors
import runtime.ComposeSupport

/** The app's text styles; the body style is what plain text uses. */
data class ThemeTypography(val bodyStyle: Any, val titleStyle: Any)

/** Corner sizes of small and large surfaces. */
data class ThemeShapes(val small: Float, val large: Float)

/** Holds the receiver a theme's content runs in. */
class ScopeHolder(val scope: Any?)

object ColorLocals {
    @JvmField
    val local = staticCompositionLocalOf { AppColors(0xFF0074D4L shl 32, 0xFFFFFFFFL shl 32) }
}

object ShapeLocals {
    @JvmField
    val localShapes = staticCompositionLocalOf { ThemeShapes(4f, 8f) }
}

object TextStyleProvider {
    @JvmField
    val localTextStyle = staticCompositionLocalOf<Any?> { null }

    @JvmStatic
    fun provide(style: Any, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        ComposeSupport.provideLocals(arrayOf(localTextStyle provides style), content, composer, changed)
}

object ThemeView {
    @JvmField
    val localTypography = staticCompositionLocalOf { Typographies.typography }

    /** Provides the colours, typography and shapes to [content]. */
    @JvmStatic
    fun render(colors: AppColors, typography: ThemeTypography, shapes: ThemeShapes, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val values = arrayOf(ColorLocals.local provides colors, localTypography provides typography, ShapeLocals.localShapes provides shapes)
        ComposeSupport.provideLocals(values, content, composer, changed shr 6)
    }
}
