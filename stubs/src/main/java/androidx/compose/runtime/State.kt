// Stand-in for Compose's snapshot state: reads record the reading restart scope, writes invalidate it.
package androidx.compose.runtime

import runtime.ComposerImpl
import runtime.RecomposeScopeEntry

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

/** Called when a value is remembered in the composition and when it leaves it. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

open class SnapshotMutableState<T>(initial: T) : MutableState<T> {
    private var current = initial
    private val readers = LinkedHashSet<RecomposeScopeEntry>()

    override var value: T
        get() {
            ComposerImpl.current?.currentRecomposeScope?.let { readers.add(it) }
            return current
        }
        set(v) {
            if (v == current) return
            current = v
            val scopes = readers.toList()
            readers.clear()
            scopes.forEach { it.invalidate() }
        }
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)
