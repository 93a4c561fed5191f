package app.ui.widgets2

/** Opens the payment configuration screen. */
fun interface PaymentConfigHolder {
    operator fun invoke()
}
