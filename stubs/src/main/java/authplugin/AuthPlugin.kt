// Stand-in for the Flutter auth plugin's shared state and its pigeon messages.
package authplugin

object AuthPluginState {
    val multiFactorSessions = HashMap<String, Any?>()
    val multiFactorResolvers = HashMap<String, Any?>()
}

class FlutterAuthError(val code: String, override val message: String?, val details: Any?) : RuntimeException(message)

class MultiFactorInfoMessage(
    val displayName: String?,
    val enrollmentTimestamp: Double,
    val factorId: String,
    val uid: String,
) {
    fun toList(): List<Any?> = listOf(displayName, enrollmentTimestamp, factorId, uid)
}
