package json

import org.json.JSONObject

object JsonFields {
    /** Null for a missing key, a JSON null, the text "null" or an empty value. */
    @JvmStatic
    fun optString(key: String, json: JSONObject): String? {
        val value = json.optString(key)
        return if (json.isNull(key) || value.isEmpty() || value == "null") null else value
    }

    /** The three-letter currency code, lower-cased, or null. */
    @JvmStatic
    fun optCurrencyCode(json: JSONObject): String? =
        optString("currency", json)?.takeIf { it.length == 3 }?.lowercase()
}
