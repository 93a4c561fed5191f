package app.util

import android.util.Base64
import org.json.JSONObject
import sdk.TokenManager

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
}
