// Stand-in names for Compose snapshot state and the changed-flags update under the app.runtime package.
package app.runtime

import androidx.compose.runtime.SnapshotMutableState

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** Compose's MutableIntState: an Int snapshot state read and written as intValue. */
class MutableIntState(value: Int) : SnapshotMutableState<Int>(value) {
    var intValue: Int
        get() = value
        set(v) {
            value = v
        }
}

object RuntimeHelpers {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun mutableIntStateOf(value: Int): MutableIntState = MutableIntState(value)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtime.ChangedFlags.update(flags)

    /** Applies setter to the current node when value is new or changed. */
    @JvmStatic
    fun <V> setNodeValue(composer: runtime.ComposerImpl, value: V, setter: (Any?, V) -> Unit) =
        runtime.Composables.updateNode(composer, value, setter)

    /** Runs the content with the values provided. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun provideLocals(values: Array<androidx.compose.runtime.ProvidedValue<*>>, content: Function2<*, *, *>, composer: runtime.ComposerImpl, changed: Int) =
        runtime.Composables.provideLocals(values, content as Function2<runtime.ComposerImpl, Int, Unit>, composer, changed)
}

/** Compose's SnapshotMutationPolicy: whether a new value counts as the same as the old one. */
fun interface StatePolicy {
    fun equivalent(a: Any?, b: Any?): Boolean
}

/** The structural policy: equal values are the same. */
object StructuralPolicy : StatePolicy {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b
}

typealias ValueState = MutableState<Any?>

/** A snapshot state whose writes count only when [policy] finds the value different. */
class PolicyState(value: Any?, private val policy: StatePolicy) : SnapshotMutableState<Any?>(value) {
    override var value: Any?
        get() = super.value
        set(v) {
            if (!policy.equivalent(super.value, v)) super.value = v
        }
}
