/*
 * Provides a static composition local for enabled state that defaults to true, and a prompt's
 * message model.
 */
package app.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object PlatformLocals {
    val enabledLocal: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }
}

data class PromptModel(val message: String)
