// Stand-in for the Compose runtime's CompositionLocalProvider, node updater and changed-flags update
// under the names the paymentsheet content lambdas call.
package runtime

import androidx.compose.runtime.ProvidedValue

typealias ProvidedLocal = ProvidedValue<*>

typealias NodeUpdater = UpdaterScope

object ComposeSupport {
    /** Composes [content] with [values] provided to it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provideLocals(values: Array<out ProvidedLocal>, content: Function2<*, *, *>, composer: ComposerImpl, changed: Int) {
        composer.startProviders(values)
        (content as Function2<Any?, Any?, Any?>).invoke(composer, changed shr 3 and 0xe)
        composer.endProviders()
    }

    /** Applies [setter] to the current node when [value] is new or changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setNodeValue(composer: ComposerImpl, value: Any?, setter: Function2<*, *, *>) =
        composer.set(value, setter as Function2<Any?, Any?, Unit>)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ChangedFlags.update(flags)
}
