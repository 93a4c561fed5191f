// Stand-in for Compose's rememberUpdatedState: a remembered state that always holds the latest value.
package composition

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import runtime.ComposerImpl

object StateFactory {
    @JvmStatic
    fun <T> rememberUpdatedState(value: T, composer: ComposerImpl): State<T> {
        var state = composer.rememberedValue()
        if (state === ComposerImpl.EMPTY) {
            state = mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST")
        return (state as MutableState<T>).also { it.value = value }
    }
}
