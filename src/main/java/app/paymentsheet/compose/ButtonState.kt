package app.paymentsheet.compose

/** The primary button as the sheet shows it: its label, click action, whether it is enabled and branded. */
data class ButtonState(
    @JvmField val label: String,
    @JvmField val onClick: Function0<*>,
    @JvmField val isEnabled: Boolean,
    @JvmField val isBrandedButton: Boolean,
)
