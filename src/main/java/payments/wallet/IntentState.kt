package payments.wallet

/** Whether a payment or setup intent still needs the customer. */
class IntentState(private val active: Boolean) {
    fun isActive(): Boolean = active
}
