// Stand-in for the payment SDK's click handler that does nothing.
package buttons

class NoOpClick private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = NoOpClick()
    }
}
