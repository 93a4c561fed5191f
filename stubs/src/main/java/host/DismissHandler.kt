// Stand-in for the host's dialog handle: dismissed or cancelled.
package host

interface DismissHandler {
    fun dismiss()

    fun cancel()
}
