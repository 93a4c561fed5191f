/*
 * Bundles many zero-argument actions on payment and account-linking view models into one
 * function-reference class, choosing the action by kind. invoke casts the bound receiver to the
 * type the kind expects and calls into it, and a receiver of another type throws
 * ClassCastException. The long constructor passes reference metadata through unchanged, while the
 * short one derives owner class, name and JVM signature from kind through the three private
 * helpers at the end of the file.
 */
package app.compose.lambdas

import S3.O_2
import androidx.lifecycle.k0_2
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel
import com.stripe.android.financialconnections.features.consent.ConsentViewModel
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerViewModel
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// ViewModel event function references
class ViewModelActionReference : FunctionReferenceImpl, Function0<Any?> {
    /**
     * Selects the branch of invoke; both constructors set it after the superclass call, and values
     * not matched there fall to the final branch.
     */
    @JvmField
    val kind: Int

    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.kind = kind
    }

    // Bound references whose owner and name follow from the kind
    constructor(boundReceiver: Any?, kind: Int) : super(
        0,
        boundReceiver,
        referenceOwner(kind),
        referenceName(kind),
        referenceSignature(kind),
        0,
    ) {
        // The short constructor always passes arity 0 and flags 0; for kind 4 the helpers give
        // PaymentSheetViewModel, "handleBackPressed" and "handleBackPressed()V".
        this.kind = kind
    }

    /**
     * Kinds 9 and 10 share one branch, and kind 29 or any other unmatched value, negatives
     * included, reaches the final branch on nb.L_2.
     */
    override fun invoke() {
        when (kind) {
            0 -> (receiver as ActionTarget).onAction()
            1 -> (receiver as FinancialConnectionsSheetNativeViewModel)
                .d(com.stripe.android.financialconnections.presentation.g_2.a)
            2 -> (receiver as PaymentOptionsViewModel).k()
            3 -> (receiver as PaymentOptionsViewModel).s()
            4 -> (receiver as PaymentSheetViewModel).k()
            5 -> (receiver as PaymentSheetViewModel).s()
            6 -> {
                val paymentSheetViewModel = receiver as PaymentSheetViewModel
                // Kind 6 first calls I.l with null and false, then z with ub.d_2.a and 1.
                paymentSheetViewModel.I.l(null, false)
                paymentSheetViewModel.z(ub.d_2.a, 1)
            }
            7 -> {
                val paymentSheetViewModel = receiver as PaymentSheetViewModel
                val handler = paymentSheetViewModel.k
                // Without a value in handler.i the branch does nothing; with one, a missing
                // launcher only skips launcher.a, and the calls with Ma.d_2.v and mb.t_2.c still
                // run.
                val selectedPaymentOption = handler.i.value as Ka.h_2?
                if (selectedPaymentOption != null) {
                    val launchHost = handler.a
                    val args = Ka.a_2(selectedPaymentOption)
                    val launcher = launchHost.c
                    if (launcher != null) {
                        launcher.a(args, null)
                    }
                    launchHost.b.a.a(Ma.d_2.v, null)
                    handler.d.b(mb.t_2.c)
                }
            }
            8 -> {
                val viewModel = receiver as Ta.o_2
                val state = viewModel.l
                // The loop rereads state, builds a copy with field c flipped through Ta.p_2.a, and
                // retries until state.j(current, copy) returns true, so the flip is based on the
                // value read in the successful pass.
                do {
                    val current = state.value
                    val previous = current as Ta.p_2
                } while (!state.j(current, Ta.p_2.a(previous, null, !previous.c, false, null, 27)))
                // The block runs only when c has just become true and p is still false; it sets p
                // first, so as long as p stays true, later toggles in either direction skip it.
                if ((state.value as Ta.p_2).c && !viewModel.p) {
                    viewModel.p = true
                    val scope = k0_2.j(viewModel)
                    val onStateChanged = Ta.k_2(viewModel, 0)
                    val onValidEmailEntered = Ta.k_2(viewModel, 1)
                    val emailFlow = viewModel.i
                    vd.J_2.l(scope, null, Ta.c_2(emailFlow, viewModel.q, onStateChanged, onValidEmailEntered, null), 3)
                    vd.J_2.l(k0_2.j(viewModel), null, Ta.n_2(viewModel, null), 3)
                    viewModel.d.a(Ma.d_2.y, null)
                }
            }
            9, 10 -> (receiver as e.v_2).f()
            11 -> {
                val accountPickerViewModel = receiver as AccountPickerViewModel
                vd.J_2.l(accountPickerViewModel.b, null, ea.A_2(accountPickerViewModel, null), 3)
                // Kind 11 hands ea.A_2 to vd.J_2.l on scope b and then calls e with the variant-1
                // ea.z_2; kind 12 makes only the e call, with variant 0.
                accountPickerViewModel.e(ea.z_2(accountPickerViewModel, 1))
            }
            12 -> {
                val accountPickerViewModel = receiver as AccountPickerViewModel
                accountPickerViewModel.e(ea.z_2(accountPickerViewModel, 0))
            }
            13 -> {
                val accountPickerViewModel = receiver as AccountPickerViewModel
                // Kinds 13, 14, 17, 18 and 22 share one pattern: ya.v_2.c combines a constant from
                // ya.t_2 or ya.l with a pane constant, and ya.A_2.c receives it with the view
                // model's field and 14.
                val destination = ya.v_2.c(ya.t_2.e, AccountPickerViewModel.l)
                ya.A_2.c(accountPickerViewModel.i, destination, 14)
            }
            14 -> {
                val accountPickerViewModel = receiver as AccountPickerViewModel
                val destination = ya.v_2.c(ya.l.e, AccountPickerViewModel.l)
                ya.A_2.c(accountPickerViewModel.i, destination, 14)
            }
            15 -> {
                val accountPickerViewModel = receiver as AccountPickerViewModel
                // Kind 15 calls d with ea.i_2.f before handing ea.o_2 and ea.p_2.b to O_2.a; kinds
                // 19 and 25 make only the O_2.a call.
                accountPickerViewModel.d(ea.i_2.f)
                O_2.a(accountPickerViewModel, ea.o_2(accountPickerViewModel, null), ea.p_2.b)
            }
            16 -> {
                val accountPickerViewModel = receiver as AccountPickerViewModel
                vd.J_2.l(accountPickerViewModel.b, null, ea.w_2(accountPickerViewModel, null), 3)
            }
            17 -> {
                val attachPaymentViewModel = receiver as AttachPaymentViewModel
                val destination = ya.v_2.c(ya.t_2.e, AttachPaymentViewModel.n)
                ya.A_2.c(attachPaymentViewModel.j, destination, 14)
            }
            18 -> {
                val attachPaymentViewModel = receiver as AttachPaymentViewModel
                val destination = ya.v_2.c(ya.l.e, AttachPaymentViewModel.n)
                ya.A_2.c(attachPaymentViewModel.j, destination, 14)
            }
            19 -> {
                val consentViewModel = receiver as ConsentViewModel
                O_2.a(
                    consentViewModel,
                    ia.u_2(consentViewModel, null),
                    com.stripe.android.financialconnections.features.consent.m_2.a,
                )
            }
            20 -> (receiver as InstitutionPickerViewModel)
                .d(ja.d_2.e)
            21 -> (receiver as InstitutionPickerViewModel)
                .d(ja.d_2.f)
            22 -> {
                val institutionPickerViewModel = receiver as InstitutionPickerViewModel
                // Unlike the other navigation kinds, kind 22 passes the INSTITUTION_PICKER pane
                // enum directly rather than a constant from the view model class.
                val destination = ya.v_2.c(ya.l.e, FinancialConnectionsSessionManifest.Pane.INSTITUTION_PICKER)
                ya.A_2.c(institutionPickerViewModel.k, destination, 14)
            }
            23 -> {
                val institutionPickerViewModel = receiver as InstitutionPickerViewModel
                vd.J_2.l(institutionPickerViewModel.b, null, ja.z_2(institutionPickerViewModel, null), 3)
            }
            24 -> {
                val linkAccountPickerViewModel = receiver as LinkAccountPickerViewModel
                vd.J_2.l(
                    linkAccountPickerViewModel.b,
                    null,
                    com.stripe.android.financialconnections.features.linkaccountpicker.d_2(linkAccountPickerViewModel, null),
                    3,
                )
            }
            25 -> {
                val manualEntryViewModel = receiver as ManualEntryViewModel
                O_2.a(manualEntryViewModel, ma.t_2(manualEntryViewModel, null), ma.i_2.c)
            }
            26 -> (receiver as PaymentOptionsViewModel).o()
            27 -> (receiver as PaymentSheetViewModel).o()
            28 -> {
                val manualEntrySuccessViewModel = receiver as ManualEntrySuccessViewModel
                vd.J_2.l(manualEntrySuccessViewModel.b, null, na.n_2(manualEntrySuccessViewModel, null), 3)
            }
            else -> {
                val viewModel = receiver as nb.L_2
                vd.J_2.l(k0_2.j(viewModel), null, nb.K_2(viewModel, null), 3)
            }
        }
    }
}

/**
 * Only kinds 3, 4, 5 and 29 have their own entry; every other kind, such as 7, falls to the else
 * branch and gets PaymentOptionsViewModel, the same owner as kind 3.
 */
private fun referenceOwner(kind: Int): Class<*> = when (kind) {
    3 -> PaymentOptionsViewModel::class.java
    4 -> PaymentSheetViewModel::class.java
    5 -> PaymentSheetViewModel::class.java
    29 -> nb.L_2::class.java
    else -> PaymentOptionsViewModel::class.java
}

/**
 * Kinds 3 and 5 both map to "toggleEditing" though their owners differ, as do 4 and the else
 * branch for "handleBackPressed".
 */
private fun referenceName(kind: Int): String = when (kind) {
    3 -> "toggleEditing"
    4 -> "handleBackPressed"
    5 -> "toggleEditing"
    29 -> "navigateToAutocompleteScreen"
    else -> "handleBackPressed"
}

/**
 * Each signature is a JVM method descriptor, where "()V" means no parameters and a void return,
 * matching the arity 0 the short constructor passes.
 */
private fun referenceSignature(kind: Int): String = when (kind) {
    3 -> "toggleEditing()V"
    4 -> "handleBackPressed()V"
    5 -> "toggleEditing()V"
    29 -> "navigateToAutocompleteScreen()V"
    else -> "handleBackPressed()V"
}
