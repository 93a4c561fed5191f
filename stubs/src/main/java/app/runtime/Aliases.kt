// Stand-in names for the Compose composer and changed-flags update under the app.runtime package.
package app.runtime

object ChangedBits {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtime.ChangedFlags.update(flags)

    @JvmStatic
    fun defaultPolicy(): StatePolicy = StructuralPolicy

    @JvmStatic
    fun stateOf(value: Any?, policy: StatePolicy): ValueState = PolicyState(value, policy)

    /** Composes [content] with [values] provided to it. */
    @JvmStatic
    fun provideLocals(values: Array<out ProvidedLocal>, content: Function2<*, *, *>, composer: runtime.ComposerImpl, changed: Int) =
        runtime.ComposeSupport.provideLocals(values, content, composer, changed)

    @JvmStatic
    fun provideLocal(value: ProvidedLocal, content: Function2<*, *, *>, composer: runtime.ComposerImpl, changed: Int) =
        runtime.ComposeSupport.provideLocals(arrayOf(value), content, composer, changed)
}
