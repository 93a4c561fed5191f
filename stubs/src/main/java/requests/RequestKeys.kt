// Stand-in for the bank-connection SDK's result request keys.
package requests

object RequestKeys {
    @JvmStatic
    fun forCode(code: Int): String = "request_$code"
}
