/*
 * Reads the captured state's value on each run and either draws the top bar from it or shows the
 * payment sheet content while it is true, with a skip check first in both cases.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import kotlin.jvm.internal.Lambda

/**
 * Variant 0 draws the header for the current state value; variant 1 shows the payment sheet
 * content while the state value is true.
 */
class PaymentSheetStateLambda private constructor(
    val variant: Int,
    val viewModel: PaymentSheetViewModel,
    val state: U.Z_2,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Argument order alone picks the variant: state first gives 1, view model first gives 0.
     */
    constructor(state: U.Z_2, viewModel: PaymentSheetViewModel) :
        this(variant = 1, viewModel = viewModel, state = state)

    constructor(viewModel: PaymentSheetViewModel, state: U.Z_2) :
        this(variant = 0, viewModel = viewModel, state = state)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // changed masked with 11 is compared to 2, so changed = 2 may skip when
                // composer.z() is true, while changed = 3 gives 3 and draws.
                if ((changed and 11) == 2 && composer.z()) {
                    composer.N()
                } else {
                    // The state value must be a SheetState, or the cast throws
                    // ClassCastException.
                    SheetTopBar.topBar(
                        0f,
                        0,
                        state.value as SheetState,
                        composer,
                        Ab.t_2(viewModel, 4),
                        Ab.t_2(viewModel, 5)
                    )
                }
            }
            else -> {
                if ((changed and 11) == 2 && composer.z()) {
                    composer.N()
                } else {
                    // A non-Boolean state value throws ClassCastException. The nested
                    // ComposeBlockLambda with variant 0 draws PaymentSheetContent for the same
                    // view model.
                    L4.s_2.I(
                        state.value as Boolean, null, null, null, null,
                        app.compose.lambdas2.ComposableLambdas.rememberComposableLambda(composer, -387256683, ComposeBlockLambda(viewModel, 0)), composer, 196608
                    )
                }
            }
        }
    }
}
