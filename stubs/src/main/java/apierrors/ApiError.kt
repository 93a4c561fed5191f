// Stand-in for a plugin API's error: a code and a message, sent back without details.
package apierrors

class ApiError(@JvmField val code: String, message: String?) : RuntimeException(message)
