// Stand-in for the webview plugin's pigeon bridge: host API handler, instance manager API, completion callback and PlatformException.
package webviewbridge

class PlatformException(@JvmField val code: String, @JvmField val errorMessage: String?, @JvmField val details: Any?) :
    RuntimeException(errorMessage)

class Registrar(@JvmField val api: Any?)

class HostApiHandler(@JvmField val registrar: Registrar) {
    @JvmField val completed = ArrayList<Long>()
}

/** Told when the instance manager has handled an identifier. */
class CompletionCallback(private val handler: HostApiHandler) {
    fun done(identifier: Long) {
        handler.completed.add(identifier)
    }
}

fun interface InstanceManagerApi {
    fun handle(identifier: Long, callback: CompletionCallback)
}
