package mavericks.state

import channels.CancellableChannel
import channels.FailureValue
import channels.ResultWrapper
import kotlin.jvm.internal.Ref

/**
 * Passes each received flag to [changeDetect]. A failed receive cancels [channel],
 * raises the flag ref and yields [defaultValue].
 */
internal class CancellableInvokeLambda(
    private val changeDetect: ChangeDetectLambda,
    private val channel: CancellableChannel,
    private val flagsClosed: Ref.BooleanRef,
    private val defaultValue: Any?
) : suspend (ResultWrapper) -> Any? {
    override suspend fun invoke(value: ResultWrapper): Any? {
        // The channel is cancelled with a null cause before the flag is set. A successful value
        // must be a Boolean, or the cast throws.
        if (value.holder is FailureValue) {
            channel.cancel(null)
            flagsClosed.element = true
            return defaultValue
        }
        return changeDetect(value.getOrThrow() as Boolean)
    }
}
