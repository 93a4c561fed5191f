// Stand-in for the bank-connection SDK's holder of the accounts a picker shows.
package accounts

class AccountListHolder(private val list: List<Any?>) {
    fun accounts(): List<Any?> = list
}
