package mavericks.state

import kotlin.jvm.internal.Ref

/**
 * Stores the newest flag. While the flag is true and a value other than [defaultValue]
 * is held, that value is returned; otherwise [defaultValue].
 */
internal class ChangeDetectLambda(
    private val latestValue: Ref.ObjectRef<Any?>,
    private val changeDetected: Ref.ObjectRef<Any?>,
    private val defaultValue: Any?
) : suspend (Boolean) -> Any? {
    override suspend fun invoke(changeDetect: Boolean): Any? {
        latestValue.element = changeDetect
        // The flag is stored even when defaultValue is returned. The comparison uses equals, so a
        // held value equal to defaultValue never passes.
        if (changeDetected.element != defaultValue && changeDetect) {
            return changeDetected.element
        }
        return defaultValue
    }
}
