// Stand-in for the obfuscated consent-pane screen composable: records a node with its arguments.
package com.stripe.android.financialconnections.features.consent

import androidx.compose.runtime.Composer
import consent.ConsentCallbacks
import consent.ConsentState
import events.EventHandler
import mavericks.state.ResetAction
import scroll.ScrollPosition

object f_2 {
    @JvmStatic
    fun g(state: ConsentState, action: ResetAction, onEvent: EventHandler, scroll: ScrollPosition, callbacks: ConsentCallbacks, composer: Composer, changed: Int) {
        composer.emit("ConsentScreen", { it.text = state.title; it.onClick = callbacks.onContinue; it.props["args"] = listOf(state, action, onEvent, scroll, callbacks) }, null)
    }
}
