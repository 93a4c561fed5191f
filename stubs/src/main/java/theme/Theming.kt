// Stand-in for the payment SDK's theme provider: composes its content with the default theme.
package theme

import androidx.compose.runtime.Composer

object Theming {
    @JvmStatic
    fun provide(colors: Any?, shapes: Any?, typography: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 9) and 0xe)
    }
}
