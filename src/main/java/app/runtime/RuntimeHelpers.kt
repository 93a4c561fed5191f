package app.runtime

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import runtime.ComposerImpl

typealias NodeUpdater = runtime.UpdaterScope

typealias ObservedState = State<Any?>

typealias ProvidedLocal = ProvidedValue<*>

// What the generated composable code calls on the runtime
object RuntimeHelpers {

    fun updateChangedFlags(flags: Int): Int = runtime.ChangedFlags.update(flags)

    fun <V> setNodeValue(composer: ComposerImpl, value: V, setter: (Any?, V) -> Unit) =
        runtime.Composables.updateNode(composer, value, setter)

    @Suppress("UNCHECKED_CAST")
    fun provideLocals(values: Array<ProvidedLocal>, content: Function2<*, *, *>, composer: ComposerImpl, changed: Int) =
        runtime.Composables.provideLocals(values, content as Function2<ComposerImpl, Int, Unit>, composer, changed)
}
