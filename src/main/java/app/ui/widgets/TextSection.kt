package app.ui.widgets

import androidx.compose.runtime.Composer

/** A text that is resolved when composed. */
class TextSection(val text: String) {
    fun resolve(changed: Int, composer: Composer): Any = text
}
