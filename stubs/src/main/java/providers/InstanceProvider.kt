// Stand-in for the payment SDK's injected instance provider.
package providers

fun interface InstanceProvider {
    fun get(): Any?
}
