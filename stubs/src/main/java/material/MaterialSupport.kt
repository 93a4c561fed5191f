// Stand-in for Material's theme, colour set, content alpha and text-style providers.
package material

import androidx.compose.runtime.staticCompositionLocalOf
import graphics.ColorValue
import runtime.ComposerImpl
import runtime.ComposeSupport

/** Material colours; a colour left [ColorValue.UNSET] takes the default, [isLight] picks the content colour. */
class ColorSet(
    val primary: Long, val primaryVariant: Long, val secondary: Long, val secondaryVariant: Long,
    val background: Long, val surface: Long, val error: Long, val onPrimary: Long, val onSecondary: Long,
    val onBackground: Long, val onSurface: Long, val onError: Long, val isLight: Boolean,
) {
    fun contentColor(): Long =
        if (onSurface != ColorValue.UNSET) onSurface else if (isLight) 0xFF000000L shl 32 else 0xFFFFFFFFL shl 32
}

class TypographySet(@JvmField val primaryStyle: Any, @JvmField val secondaryStyle: Any)

object ColorSetLocals {
    @JvmField
    val localColors = staticCompositionLocalOf {
        val u = ColorValue.UNSET
        ColorSet(u, u, u, u, u, u, u, u, u, u, u, u, true)
    }
}

object ColorLocals {
    @JvmField
    val localContentColor = staticCompositionLocalOf { ColorValue(0xFF000000L shl 32) }
}

object AlphaLocals {
    @JvmField
    val localAlpha = staticCompositionLocalOf { 1f }
}

object TypographyLocals {
    @JvmField
    val localTypography = staticCompositionLocalOf { TypographySet("body1", "body2") }
}

object TextStyles {
    @JvmField
    val localTextStyle = staticCompositionLocalOf<Any?> { null }

    @JvmStatic
    fun provideTextStyle(style: Any, content: Function2<*, *, *>, composer: ComposerImpl, changed: Int) =
        ComposeSupport.provideLocals(arrayOf(localTextStyle provides style), content, composer, changed shl 3)
}

object MaterialSupport {
    /**
     * Both emphasis levels are fixed here, at 1 and 0.74, and the composer is ignored. Material's
     * ContentAlpha.high and ContentAlpha.medium drop to 0.87 and 0.60 when the content colour has
     * reduced contrast.
     */
    @JvmStatic
    fun highEmphasis(changed: Int, composer: ComposerImpl): Float = 1f

    @JvmStatic
    fun mediumEmphasis(changed: Int, composer: ComposerImpl): Float = 0.74f

    /** Provides [colors] to [content]; typography and shapes default when null. */
    @JvmStatic
    fun theme(colors: ColorSet, typography: Any?, shapes: Any?, content: Function2<*, *, *>, composer: ComposerImpl, changed: Int, defaults: Int) =
        ComposeSupport.provideLocals(arrayOf(ColorSetLocals.localColors provides colors), content, composer, changed shr 6)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderContent(content: Function2<*, *, *>, composer: ComposerImpl, changed: Int) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    }
}
