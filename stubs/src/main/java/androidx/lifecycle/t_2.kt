// Stand-in for AndroidX's lifecycle registry: b removes an observer.
package androidx.lifecycle

class t_2 {
    val observers = ArrayList<Any>()

    fun b(observer: Any) {
        observers.remove(observer)
    }
}
