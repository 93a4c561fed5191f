// Stand-in for AndroidX's fragment view lifecycle owner (obfuscated name): a lifecycle that moves by events and tells its observers.
package androidx.fragment.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class Z_2 : LifecycleOwner {
    private val registry = Registry()

    override val lifecycle: Lifecycle
        get() = registry

    fun handleLifecycleEvent(event: Lifecycle.Event) {
        registry.state = event.targetState
        registry.observers.toList().forEach { observer ->
            when (observer) {
                is LifecycleEventObserver -> observer.onStateChanged(this, event)
                is DefaultLifecycleObserver -> when (event) {
                    Lifecycle.Event.ON_CREATE -> observer.onCreate(this)
                    Lifecycle.Event.ON_START -> observer.onStart(this)
                    Lifecycle.Event.ON_RESUME -> observer.onResume(this)
                    Lifecycle.Event.ON_PAUSE -> observer.onPause(this)
                    Lifecycle.Event.ON_STOP -> observer.onStop(this)
                    Lifecycle.Event.ON_DESTROY -> observer.onDestroy(this)
                    else -> {}
                }
            }
        }
    }

    private class Registry : Lifecycle() {
        var state = State.INITIALIZED
        val observers = ArrayList<LifecycleObserver>()

        override val currentState: State
            get() = state

        override fun addObserver(observer: LifecycleObserver) {
            // A late observer gets no catch-up events here, unlike LifecycleRegistry, which
            // replays events up to the current state.
            observers.add(observer)
        }

        override fun removeObserver(observer: LifecycleObserver) {
            observers.remove(observer)
        }
    }
}
