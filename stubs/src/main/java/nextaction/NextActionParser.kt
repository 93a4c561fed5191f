// Stand-in for the payment SDK's next-action parsers (kinds 9-20) and the table from action type to parser.
package nextaction

import com.stripe.android.model.StripeIntent
import modelparsing.ModelParser
import org.json.JSONObject
import payments.wallet.NextActionRecord

/** Reads a next action's payload into a record of the parser's kind. */
class NextActionParser(private val kind: Int) : ModelParser {
    override fun parse(json: JSONObject): Any? {
        val values = LinkedHashMap<String, Any?>()
        for (key in json.keys()) values[key] = json.opt(key).takeUnless { it == JSONObject.NULL }
        return NextActionRecord(kind, values)
    }
}

object NextActionTypeMappings {
    /** Position in the action-type switch for each type's ordinal, starting at 1. */
    @JvmField
    val `$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType` = (1..StripeIntent.NextActionType.values().size).toList().toIntArray()
}
