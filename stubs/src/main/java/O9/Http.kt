// Stand-in for the payment SDK's obfuscated HTTP pieces: executor with logger, request, connection setup and wrapper.
package O9

import java.net.HttpURLConnection

class Logger {
    @JvmField val lines = ArrayList<String>()

    fun d(message: String) {
        lines.add(message)
    }

    fun a(message: String, t: Throwable?) {
        lines.add(message)
    }
}

class r_2(@JvmField val e: Logger)

class G_2(private val url: String, @JvmField val method: String) {
    fun f(): String = url
}

object m_2 {
    /** Sets the request's method and timeouts on the connection. */
    @JvmField
    val a: (HttpURLConnection, G_2) -> Unit = { connection, request ->
        connection.requestMethod = request.method
        connection.connectTimeout = 30_000
        connection.readTimeout = 80_000
    }
}

data class Response(val code: Int, val body: String)

class E_2(private val connection: HttpURLConnection) {
    /** Runs the request: the response code and body. */
    fun a(): Response {
        val code = connection.responseCode
        val stream = if (code in 200..299) connection.inputStream else connection.errorStream
        return Response(code, stream?.bufferedReader()?.readText() ?: "")
    }
}
