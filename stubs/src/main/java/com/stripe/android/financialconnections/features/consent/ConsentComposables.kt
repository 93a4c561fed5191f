// Stand-in for the bank-connection consent screen's bullet list composable.
package com.stripe.android.financialconnections.features.consent

import androidx.compose.runtime.Composer
import app.dispatch.ComposableLambda
import ui.UiModifier

object ConsentComposables {
    @JvmStatic
    fun render(modifier: UiModifier, bullets: List<*>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1427396152)
        c.emit("ConsentBullets", { it.props["count"] = bullets.size }, null)
        c.endRestartGroup()?.updateScope(ComposableLambda(modifier, bullets, changed, 27))
    }
}
