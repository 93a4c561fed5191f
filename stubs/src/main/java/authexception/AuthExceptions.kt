// Stand-in for the Firebase Auth exception types that the auth plugin turns into Flutter errors.
package authexception

open class AuthException(val errorCode: String, message: String?) : Exception(message)

class WeakPasswordException(errorCode: String, message: String?, val reason: String?) : AuthException(errorCode, message)

class UserCollisionException(
    errorCode: String,
    message: String?,
    val email: String?,
    val updatedCredential: AuthCredential?,
) : AuthException(errorCode, message)

class MultiFactorAuthException(errorCode: String, message: String?, val resolver: MultiFactorResolver) :
    AuthException(errorCode, message)

/**
 * Holds an app name where Firebase's resolver returns its FirebaseAuth from getFirebaseAuth.
 */
class MultiFactorResolver(val session: Any, private val hints: List<MultiFactorInfo>, val appName: String) {
    fun getHints(): List<MultiFactorInfo> = hints
}

typealias MultiFactorInfo = authmodel.UserProviderInfo

typealias AuthCredential = authmodel.AuthCredential
