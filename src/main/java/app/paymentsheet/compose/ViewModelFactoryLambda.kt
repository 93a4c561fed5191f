package app.paymentsheet.compose

import sheets.OwnerFactory

/**
 * Producers for the payment-options and payment-sheet view models. The
 * owner producers fail because the view model has to exist already; the
 * factory producers wrap the matching owner producer.
 */
internal class ViewModelFactoryLambda(
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            OPTIONS_OWNER -> {
                throw IllegalStateException("PaymentOptionsViewModel should already exist")
            }
            OPTIONS_FACTORY -> {
                // The factory wraps optionsOwner, which is the OPTIONS_OWNER producer.
                return OwnerFactory(optionsOwner, 0)
            }
            SHEET_OWNER -> {
                throw IllegalStateException("PaymentSheetViewModel should already exist")
            }
            else -> {
                // SHEET_FACTORY and any unknown kind wrap sheetOwner, which is the SHEET_OWNER
                // instance.
                return OwnerFactory(sheetOwner, 1)
            }
        }
    }

    internal companion object {
        private const val OPTIONS_OWNER: Int = 0

        private const val OPTIONS_FACTORY: Int = 1

        private const val SHEET_OWNER: Int = 2

        private const val SHEET_FACTORY: Int = 3

        /**
         * The shared instances are read only when invoke runs, after the companion has finished
         * initialising, so the order of these declarations does not matter.
         */
        @JvmField
        val optionsOwner: ViewModelFactoryLambda = ViewModelFactoryLambda(OPTIONS_OWNER)

        @JvmField
        val optionsFactory: ViewModelFactoryLambda = ViewModelFactoryLambda(OPTIONS_FACTORY)

        @JvmField
        val sheetOwner: ViewModelFactoryLambda = ViewModelFactoryLambda(SHEET_OWNER)

        @JvmField
        val sheetFactory: ViewModelFactoryLambda =
            ViewModelFactoryLambda(SHEET_FACTORY)
    }
}
