package app.paymentsheet.compose

/**
 * What a sheet screen's buttons call back: going back and closing the sheet.
 */
class ScreenCallbacks(
    @JvmField val onBack: () -> Unit,
    @JvmField val onClose: () -> Unit,
)
