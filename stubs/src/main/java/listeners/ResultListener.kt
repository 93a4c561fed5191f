// Stand-in for an SDK result callback.
package listeners

interface ResultListener {
    fun onResult(result: Any?)
}
