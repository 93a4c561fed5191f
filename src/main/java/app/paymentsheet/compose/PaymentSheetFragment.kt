package app.paymentsheet.compose

import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

/**
 * The plainest sheet fragment: the base sheet over the view model it is given.
 */
class PaymentSheetFragment(override val viewModel: BaseSheetViewModel) : BaseSheetFragment()
