package app.dispatch

import C.PressCancel
import C.n_2
import androidx.compose.runtime.MutableState
import interactions.InteractionEvents
import runtime.ComposerImpl
import runtime.DisposableEffectScope
import runtime.DisposableResult

/** Makes the per-component instance of an indication for an interaction source. */
fun interface IndicationFactory {
    fun rememberInstance(source: InteractionEvents, composer: ComposerImpl): Any
}

object IndicationDefaults {
    /** The default press effect, remembered per interaction source. */
    @JvmField
    val defaultIndication = IndicationFactory { source, composer ->
        composer.startReplaceableGroup(-1140313457)
        val changed = composer.changed(source)
        var instance = composer.rememberedValue()
        if (changed || instance === ComposerImpl.EMPTY) {
            instance = DefaultIndicationInstance(source)
            composer.updateRememberedValue(instance)
        }
        composer.end(false)
        instance!!
    }
}

/** Draws over the content while [source] holds a press. */
class DefaultIndicationInstance(val source: InteractionEvents) {
    val isPressed: Boolean
        get() = source.interactions.count { it is n_2 } > source.interactions.count { it is C.m_2 || it is PressCancel }
}

/** The modifier that draws an indication instance. */
class IndicationDrawModifier(val instance: Any)

/**
 * Dispose effect of the press gesture ([kind] 23): a press still held is cancelled and the press
 * state cleared.
 */
class SwitchingUnaryLambda(val kind: Int, val pressState: MutableState<Any?>, val interactions: InteractionEvents) :
    (DisposableEffectScope) -> DisposableResult {
    override fun invoke(scope: DisposableEffectScope): DisposableResult = scope.onDispose {
        val press = pressState.value
        if (press is n_2) interactions.b(PressCancel(press))
        pressState.value = null
    }
}
