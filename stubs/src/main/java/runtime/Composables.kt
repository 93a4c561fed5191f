// Stand-in for the Compose runtime's local providers and node updates.
package runtime

import androidx.compose.runtime.ProvidedValue

object Composables {
    @JvmStatic
    fun provideLocals(values: Array<out ProvidedValue<*>>, content: Function2<ComposerImpl, Int, Unit>, composer: ComposerImpl, changed: Int) {
        composer.startProviders(values)
        content.invoke(composer, (changed shr 3) and 0xe)
        composer.endProviders()
    }

    /** Applies setter to the current node when value is new or differs from the recorded one. */
    @JvmStatic
    fun <V> updateNode(composer: ComposerImpl, value: V, setter: Function2<Any?, V, Unit>) {
        val old = composer.rememberedValue()
        if (old === ComposerImpl.EMPTY || old != value) {
            composer.updateRememberedValue(value)
            setter.invoke(composer.currentNode(), value)
        }
    }
}
