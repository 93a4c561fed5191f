// Stand-in for AndroidX's PoolingContainerListener: told when a pooled view is released.
package pooling

fun interface PoolListener {
    fun onRelease()
}
