package mavericks.state

import kotlin.jvm.internal.Ref

/**
 * Stores the newest flag. While the flag is true and a value other than [defaultValue]
 * is held, that value is returned; otherwise [defaultValue].
 */
internal class ChangeDetectLambda(
    private val latestFlag: Ref.ObjectRef<Any?>,
    private val latestValue: Ref.ObjectRef<Any?>,
    private val defaultValue: Any?
) : suspend (Boolean) -> Any? {
    override suspend fun invoke(flag: Boolean): Any? {
        latestFlag.element = flag
        // The flag is stored even when defaultValue is returned. The comparison uses equals, so a
        // held value equal to defaultValue never passes.
        if (latestValue.element != defaultValue && flag) {
            return latestValue.element
        }
        return defaultValue
    }
}
