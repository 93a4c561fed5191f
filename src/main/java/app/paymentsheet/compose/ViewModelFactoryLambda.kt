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
            MISSING_OWNER -> {
                throw IllegalStateException("PaymentOptionsViewModel should already exist")
            }
            OWNER_CREATE -> {
                // The factory wraps paymentOwner, which is the MISSING_OWNER producer.
                return OwnerFactory(paymentOwner, 0)
            }
            LAZY_PRODUCER -> {
                throw IllegalStateException("PaymentSheetViewModel should already exist")
            }
            else -> {
                // STATUS_CREATE and any unknown kind wrap sheetOwner, which is the LAZY_PRODUCER
                // instance.
                return OwnerFactory(sheetOwner, 1)
            }
        }
    }

    internal companion object {
        private const val MISSING_OWNER: Int = 0

        private const val OWNER_CREATE: Int = 1

        private const val LAZY_PRODUCER: Int = 2

        private const val STATUS_CREATE: Int = 3

        /**
         * The shared instances are read only when invoke runs, after the companion has finished
         * initialising, so the order of these declarations does not matter.
         */
        @JvmField
        val paymentOwner: ViewModelFactoryLambda = ViewModelFactoryLambda(MISSING_OWNER)

        @JvmField
        val optionsOwner: ViewModelFactoryLambda = ViewModelFactoryLambda(OWNER_CREATE)

        @JvmField
        val sheetOwner: ViewModelFactoryLambda = ViewModelFactoryLambda(LAZY_PRODUCER)

        @JvmField
        val sheetFactoryOwner: ViewModelFactoryLambda =
            ViewModelFactoryLambda(STATUS_CREATE)
    }
}
