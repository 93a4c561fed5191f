package mavericks.state

import channels.FailureValue
import channels.ResultWrapper
import kotlin.jvm.internal.Ref

/**
 * Passes each received value to [transformation]. A failed receive raises the flag ref
 * and yields [defaultValue].
 */
internal class FlaggedMapLambda(
    private val transformation: LatestValueLambda,
    private val valuesClosed: Ref.BooleanRef,
    private val defaultValue: Any?
) : suspend (ResultWrapper) -> Any? {
    override suspend fun invoke(value: ResultWrapper): Any? {
        // A failure only sets the flag and cancels nothing. getOrThrow is reached only for
        // non-failure holders.
        if (value.holder is FailureValue) {
            valuesClosed.element = true
            return defaultValue
        }
        return transformation(value.getOrThrow())
    }
}
