// Stand-in for the payment SDK's JSON model parser.
package modelparsing

import org.json.JSONObject

interface ModelParser {
    fun parse(json: JSONObject): Any?
}
