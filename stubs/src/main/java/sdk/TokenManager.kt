// Stand-in for the social-login SDK's token manager: holds the current token; refreshing is a service and is only counted.
package sdk

class TokenManager {
    var currentToken: LoginToken? = null
        private set
    var refreshRequests = 0

    fun setCurrentToken(token: LoginToken?, saveToCache: Boolean) {
        currentToken = token
    }

    class Holder {
        private val instance = TokenManager()

        fun getInstance(): TokenManager = instance
    }

    companion object {
        val holder = Holder()
    }
}
