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
}
