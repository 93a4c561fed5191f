// Stand-in for the bank-connection SDK's router: the routes it was asked to open.
package routing

class Router {
    @JvmField
    val routes = ArrayList<String>()
}
