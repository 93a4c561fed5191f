// Stand-in for the payment SDK's API exception, which carries the server's error.
package apiexceptions

class ApiError(val message: String?)

open class ApiException(val apiError: ApiError?) : Exception(apiError?.message)
