// Stand-in for Mavericks' async values, state-store snapshot and the field filter of its purity check.
package statestore

import java.lang.reflect.Field
import java.lang.reflect.Modifier

sealed class Async {
    open fun valueOrNull(): Any? = null
}

data class AsyncSuccess(val value: Any?) : Async() {
    override fun valueOrNull(): Any? = value
}

data class AsyncFailure(val error: Throwable, val value: Any?) : Async() {
    override fun valueOrNull(): Any? = value
}

/** True skips the field; a kept field is made readable. */
class FieldFilterLambda : (Field) -> Boolean {
    override fun invoke(field: Field): Boolean {
        if (Modifier.isStatic(field.modifiers) || field.isSynthetic) return true
        field.isAccessible = true
        return false
    }

    companion object {
        @JvmField
        val INSTANCE = FieldFilterLambda()
    }
}

class LifecycleStateObserver : androidx.lifecycle.LifecycleObserver

class SnapshotHolder(var value: Any?)

class ReducerStore(var snapshotHolder: SnapshotHolder?)

class StateSnapshot(val state: Any) {
    val stateHash = state.hashCode()
}
