// Stand-in for shared helpers: value consumer, clamping, and the pigeon channel connection error.
package common

import webviewbridge.PlatformException

fun interface ValueConsumer {
    fun accept(value: Any?)
}

object Numbers {
    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}

object ChannelErrors {
    /** A failure naming the channel that could not be reached. */
    @JvmStatic
    fun connectionError(channel: String, paramName: String, code: String, message: String, details: String): Result<Unit> =
        Result.failure(PlatformException(code, message, details))
}
