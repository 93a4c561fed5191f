// Stand-in for an SDK background job.
package sdk

fun interface BackgroundTask {
    fun call(): Any?
}
