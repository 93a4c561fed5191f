// Stand-in for the payment SDK's token JSON parser.
package parser

import org.json.JSONObject
import payments.wallet.PaymentToken

object TokenParser {
    /** Null when the token has no id. */
    @JvmStatic
    fun parse(json: JSONObject): PaymentToken? {
        val id = json.optString("id").ifEmpty { return null }
        val method = json.optJSONObject("card")?.optString("tokenization_method")?.ifEmpty { null }
        return PaymentToken(id, method?.let { PaymentToken.Wallet(it) })
    }
}
