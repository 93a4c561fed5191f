package app.util

import android.util.Base64
import org.json.JSONObject
import sdk.TokenManager
import app.saveable.Saver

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
}
