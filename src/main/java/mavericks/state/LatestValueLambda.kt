package mavericks.state

import kotlin.jvm.internal.Ref

/**
 * Stores the newest value and returns it while the held flag is true; otherwise [defaultValue].
 */
internal class LatestValueLambda(
    private val latestValue: Ref.ObjectRef<Any?>,
    private val latestFlag: Ref.ObjectRef<Any?>,
    private val defaultValue: Any?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(latestValue: Any?): Any? {
        this.latestValue.element = latestValue
        // Only a held Boolean true passes. For null or any other value the new value is still
        // stored, but defaultValue is returned.
        if (latestFlag.element == true) {
            return latestValue
        }
        return defaultValue
    }
}
