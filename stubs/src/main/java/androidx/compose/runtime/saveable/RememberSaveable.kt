// Stand-in for Compose's rememberSaveable: remembers the value in the current composition.
package androidx.compose.runtime.saveable

import runtime.ComposerImpl

fun <T> rememberSaveable(init: () -> T): T {
    val composer = ComposerImpl.current!!
    val stored = composer.rememberedValue()
    if (stored !== ComposerImpl.EMPTY) {
        @Suppress("UNCHECKED_CAST")
        return stored as T
    }
    return init().also { composer.updateRememberedValue(it) }
}
