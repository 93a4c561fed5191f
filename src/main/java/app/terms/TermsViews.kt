/*
 * Emits an empty terms-line node inside a restart group, and passes the same content scope and
 * flags to its restart scope.
 */
package app.terms

import androidx.compose.runtime.Composer
import app.arrangement.ContentScope
import ui.lazy.state.LazyListSlotLambda

object TermsViews {
    /** The line of terms under a form. */
    @JvmStatic
    fun RenderTermsLine(scope: ContentScope, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1792412570)
        c.emit("TermsLine", {}, null)
        c.endRestartGroup()?.updateScope(LazyListSlotLambda(scope, changed, 2))
    }
}
