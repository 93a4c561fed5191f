// Stand-in for AndroidX's mutable live data: a value holder.
package androidx.lifecycle

class MutableLiveData<T> {
    var value: T? = null
}
