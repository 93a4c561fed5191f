// Stand-in for Firebase's app instances and its network, API and rate-limit exceptions.
package firebase

class AppInstance private constructor(val name: String) {
    var deleted = false

    fun checkNotDeleted() = check(!deleted) { "FirebaseApp was deleted" }

    companion object {
        private val instances = HashMap<String, AppInstance>()

        @JvmStatic
        fun getInstance(name: String): AppInstance = synchronized(instances) { instances.getOrPut(name) { AppInstance(name) } }
    }

    /** The app's options by name. */
    @JvmField
    val options = HashMap<String, Any?>()
}

open class NetworkRequestException(message: String?) : Exception(message)

class ApiNotAvailableException(message: String?) : Exception(message)

class TooManyRequestsException(message: String?) : Exception(message)
