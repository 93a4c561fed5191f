// Stand-in for AndroidX lifecycles under obfuscated names: lifecycle (t_2), owner (E_2) and an observer class (u_2); LifecycleObserver is the served lifecycle-common's.
package androidx.lifecycle

/** A lifecycle: keeps its observers; b removes one. */
open class t_2 {
    @JvmField
    val observers = LinkedHashSet<LifecycleObserver>()

    fun addObserver(observer: LifecycleObserver) {
        observers.add(observer)
    }

    fun b(observer: LifecycleObserver) {
        observers.remove(observer)
    }
}

interface E_2 {
    val lifecycle: t_2
}

/** A lifecycle observer holding what its kind watches. */
class u_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : LifecycleObserver
