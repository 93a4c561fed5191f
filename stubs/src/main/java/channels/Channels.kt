// Stand-in for the coroutine channel roles: a receive result, its failure value, a cancellable channel and a producer's send scope.
package channels

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

class FailureValue(@JvmField val cause: Throwable?)

/** The outcome of one receive: a value, or a [FailureValue] when the channel closed or failed. */
class ResultWrapper(@JvmField val holder: Any?) {
    fun getOrThrow(): Any? {
        if (holder is FailureValue) throw holder.cause ?: IllegalStateException("Channel was closed")
        return holder
    }
}

class CancellableChannel(@JvmField val channel: ReceiveChannel<*>) {
    fun cancel(cause: java.util.concurrent.CancellationException?) = channel.cancel(cause)
}

class SendScope(@JvmField val channel: SendChannel<Any?>) {
    suspend fun send(value: Any?) = channel.send(value)
}
