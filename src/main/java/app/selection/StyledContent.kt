package app.selection

import androidx.compose.runtime.Composer
import app.theme.TextStyleProvider

/** A text field's state as far as its look goes: its text style. */
class TextFieldState(val textStyle: Any)

object StyledContent {
    @JvmStatic
    fun render(style: Any, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        TextStyleProvider.provide(style, content, composer, changed)
}
