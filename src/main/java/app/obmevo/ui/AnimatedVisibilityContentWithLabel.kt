/*
 * Composable body that runs only when the content state has a button label. It builds a modifier
 * from a_2.m and a_2.k using the padding, and remembers a click action that wraps onEvent. It then
 * hands c_2.h the label, the negated processing flag, the action, the modifier and the processing
 * flag.
 */
package app.obmevo.ui

import contract.ContentState

import runtime.Slots

import androidx.compose.runtime.Composer

import ui.EmptyModifier
import ui.UiModifier

import compose.AnimatedScope

import app.paymentsheet.compose.EventHandler

class AnimatedVisibilityContentWithLabel(
    private val state: ContentState,
    private val padding: Float,
    private val onEvent: EventHandler,
    @Suppress("UNUSED_PARAMETER") flags: Int
) : (AnimatedScope, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedScope, composer: Composer, changed: Int) {

        state.buttonLabel?.let { label ->
            val isProcessing = state.isProcessing
            val modifier: UiModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.a_2.m(
                    EmptyModifier, 0.0f,
                    20.0f, 0.0f, 0.0f, 13
                ), padding, 0.0f, 2
            )
            // This group brackets the remembered slot so the composer can match it across
            // recompositions, which is why its key must stay fixed.
            composer.startGroup(1157296644)
            val handlerChanged = composer.changed(onEvent)
            // Reuse the remembered click action unless the handler changed.
            var action: Any? = composer.nextSlot()
            // On the first composition the slot holds Slots.EMPTY, so an ActionLambda with id 4 is
            // created and stored. After that it is rebuilt only when composer.changed reports a
            // different onEvent.
            if (handlerChanged || action === Slots.EMPTY) {
                action = ActionLambda(onEvent, 4)
                composer.updateRememberedValue(action)
            }
            composer.endGroup(false)
            // The slot above is only ever written with an ActionLambda, which implements () ->
            // Unit, so this cast succeeds.
            @Suppress("UNCHECKED_CAST")
            com.bumptech.glide.c_2.h(
                label, !isProcessing, action as () -> Unit, modifier, isProcessing, false,
                composer, 0, 32
            )
        }

    }

}
