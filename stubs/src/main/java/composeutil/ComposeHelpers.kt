// Stand-in for Compose's composed modifier (its factory runs when a node materializes it) and the activity lookup from a context.
package composeutil

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import runtime.ComposerImpl
import ui.UiModifier

object ComposeHelpers {
    @JvmStatic
    fun composed(modifier: UiModifier, inspector: Any?, factory: Function3<UiModifier, Any?, Int, UiModifier>): UiModifier =
        modifier.then("composed", factory)

    /** Replaces each composed element by what its factory makes in [composer]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun materialize(modifier: UiModifier, composer: ComposerImpl): UiModifier =
        modifier.elements.fold(UiModifier(emptyList())) { acc, (name, value) ->
            if (name == "composed") (value as Function3<UiModifier, Any?, Int, UiModifier>).invoke(acc, composer, 0) else acc.then(name, value)
        }

    /** The ComponentActivity [context] is or wraps, if any. */
    @JvmStatic
    fun findComponentActivity(context: Context): ComponentActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is ComponentActivity) return current
            current = current.baseContext
        }
        return null
    }
}
