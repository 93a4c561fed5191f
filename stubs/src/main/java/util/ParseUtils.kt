// Stand-in for the payment SDK's JSON parse helpers.
package util

import org.json.JSONObject
import java.util.LinkedList

object ParseUtils {
    /** Null for a null object, a missing or JSON-null key, or an empty string. */
    @JvmStatic
    fun optStringOrNull(key: String, json: JSONObject?): String? =
        if (json == null || json.isNull(key)) null else json.optString(key).ifEmpty { null }

    @JvmStatic
    fun <T> toLinkedList(items: List<T>): LinkedList<T> = LinkedList(items)
}
