// Stand-in for the Compose runtime's disposable effect: runs when remembered, disposes when it leaves.
package runtime

import androidx.compose.runtime.RememberObserver

fun interface DisposableResult {
    fun dispose()
}

object DisposableEffectScope {
    fun onDispose(block: () -> Unit): DisposableResult = DisposableResult(block)
}

class DisposableEffectImpl(private val effect: Function1<DisposableEffectScope, DisposableResult>) : RememberObserver {
    private var result: DisposableResult? = null

    override fun onRemembered() {
        result = effect.invoke(DisposableEffectScope)
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

object Effects {
    /** A new key disposes the old effect and starts the new one. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: ComposerImpl) {
        composer.startReplaceableGroup(-1371986847)
        val changed = composer.changed(key)
        val remembered = composer.rememberedValue()
        if (changed || remembered === ComposerImpl.EMPTY) {
            composer.updateRememberedValue(DisposableEffectImpl(effect as Function1<DisposableEffectScope, DisposableResult>))
        }
        composer.end(false)
    }

    /** Runs [effect] once the composition it is called in is done; here, at once. */
    @JvmStatic
    fun sideEffect(effect: Function0<*>, composer: ComposerImpl) {
        effect.invoke()
    }
}
