// Stand-in for the Compose runtime's disposable effect: runs when remembered, disposes when it leaves.
package runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.launch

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

    /** A scope for the composition's coroutines, run where they are started. */
    @JvmStatic
    fun createScope(context: kotlin.coroutines.CoroutineContext, composer: ComposerImpl): kotlinx.coroutines.CoroutineScope =
        kotlinx.coroutines.CoroutineScope(context + kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Unconfined)

    /** Starts [block] when [key] is new; a new key cancels the old run, and leaving the composition cancels it. */
    @JvmStatic
    fun launchedEffect(composer: ComposerImpl, key: Any?, block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit) {
        composer.startReplaceableGroup(1036442245)
        val changed = composer.changed(key)
        val remembered = composer.rememberedValue()
        if (changed || remembered === ComposerImpl.EMPTY) {
            val holder = RememberedScopeHolder(createScope(kotlin.coroutines.EmptyCoroutineContext, composer))
            composer.updateRememberedValue(holder)
            holder.scope.launch { block(this) }
        }
        composer.end(false)
    }
}
