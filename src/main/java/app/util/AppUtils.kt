package app.util

import android.util.Base64
import org.json.JSONObject
import sdk.TokenManager
import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.runtime.Composer
import app.actions.ActionItem
import app.saveable.Saver
import app.screens.ScreenState
import ui.lazy.state.LazyListSlotLambda
import ui.lazy.state.LazyListWrapperLambda

object AppUtils {
    /** The user_id in a signed request's payload (the part after the dot, base64url JSON). */
    @JvmStatic
    fun userIdFromSignedRequest(signedRequest: String): String? {
        val parts = signedRequest.split('.')
        if (parts.size != 2) return null
        return try {
            val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            JSONObject(payload).optString("user_id").ifEmpty { null }
        } catch (e: Exception) {
            // A payload that is not base64 JSON has no user id.
            null
        }
    }

    @JvmStatic
    fun refreshAccessToken() {
        TokenManager.holder.getInstance().refreshRequests++
    }

    /**
     * A saver that stores a value as a list: [save] makes the list, [restore] rebuilds the value.
     */
    fun <T> listSaver(save: (T) -> List<Any?>, restore: (List<Any?>) -> Any?): Saver<T, Any> =
        object : Saver<T, Any> {
            override fun save(value: T): Any? = save.invoke(value)

            @Suppress("UNCHECKED_CAST")
            override fun restore(value: Any): T? = restore.invoke(value as List<Any?>) as T?
        }

    @JvmStatic
    fun RenderSpacer(scope: LayoutScope, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1163016591)
        c.emit("Spacer", {}, null)
        c.endRestartGroup()?.updateScope(LazyListSlotLambda(scope, changed, 6))
    }

    @JvmStatic
    fun RenderAction(item: ActionItem, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1838212312)
        c.emit("Button", { node ->
            node.text = item.label
            node.onClick = item.onClick
        }, null)
        c.endRestartGroup()?.updateScope(LazyListSlotLambda(item, changed, 7))
    }

    /** A screen's title bar; pressing it hands the state to [onClick]. */
    @JvmStatic
    fun RenderTitleBar(state: ScreenState, inset: Int, onClick: Function1<*, *>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-356221474)
        @Suppress("UNCHECKED_CAST")
        c.emit("Screen", { node ->
            node.text = state.title
            node.props["inset"] = inset
            node.onClick = { (onClick as Function1<Any?, Any?>).invoke(state) }
        }, null)
        c.endRestartGroup()?.updateScope(LazyListWrapperLambda(state, inset, onClick, changed, 4))
    }
}
