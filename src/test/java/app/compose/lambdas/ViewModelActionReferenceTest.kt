/*
 * Checks ViewModelActionReference, whose Int kind decides which view-model method runs when it is
 * invoked and which name it reports. run invokes a fresh reference for each kind in argument
 * order, so the recorded call lists also pin the order. The receivers record calls, navigation
 * destinations, events and results, and the tests assert those records.
 */
package app.compose.lambdas

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel
import com.stripe.android.financialconnections.features.consent.ConsentViewModel
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerViewModel
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import statestore.AsyncSuccess

class ViewModelActionReferenceTest {
    /**
     * Unconfined runs coroutines that the view models launch straight away on the calling thread,
     * so their effects are visible to the next assert.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private fun run(receiver: Any, vararg kinds: Int) = kinds.forEach { ViewModelActionReference(receiver, it).invoke() }

    /**
     * A null launcher builds a sheet that can record results but has no launcher to launch with.
     */
    private fun sheet(launcher: Ka.Launcher?) = PaymentSheetViewModel(Ka.SelectionHandler(Ka.LaunchHost(launcher, Ka.ReporterHolder(Ma.Reporter()))))

    @Test
    fun sheetActionsReachTheSheetViewModels() {
        var acted = 0
        // Kind 0 invokes the ActionTarget lambda once.
        run(ActionTarget { acted++ }, 0)
        assertEquals(1, acted)
        val options = PaymentOptionsViewModel()
        // Kinds 2, 3 and 26 call back, toggle and confirm, recorded in that order.
        run(options, 2, 3, 26)
        assertEquals(listOf("handleBackPressed", "toggleEditing", "confirm"), options.calls)

        val launcher = Ka.Launcher()
        val sheet = sheet(launcher)
        // Kind 6 records a checkout with ub.d_2.a and one reset with a null argument.
        run(sheet, 4, 5, 27, 6)
        assertEquals(listOf("handleBackPressed", "toggleEditing", "confirm", "checkout:" + ub.d_2.a), sheet.calls)
        assertEquals(listOf<Any?>(null), sheet.I.resets)

        // Without a selection nothing launches; with one the launch, event and result all happen.
        run(sheet, 7)
        // Nothing was launched and no result was recorded.
        assertTrue(launcher.launched.isEmpty() && sheet.k.d.results.isEmpty())
        val card = Ka.h_2("card")
        // The selection is set directly through k.i before the second kind-7 run.
        sheet.k.i.value = card
        run(sheet, 7)
        // The launch is wrapped as a_2 around the selected card, event v is reported and result c
        // is recorded.
        assertEquals(listOf<Any?>(Ka.a_2(card)), launcher.launched)
        assertEquals(listOf<Any?>(Ma.d_2.v), sheet.k.a.b.a.events)
        assertEquals(listOf<Any?>(mb.t_2.c), sheet.k.d.results)
        // A missing launcher skips only the launch.
        val noLauncher = sheet(null).apply { k.i.value = card }
        run(noLauncher, 7)
        assertEquals(listOf<Any?>(mb.t_2.c), noLauncher.k.d.results)

        val dismiss = e.v_2()
        // Kinds 9 and 10 each dismiss once, for two in total.
        run(dismiss, 9, 10)
        assertEquals(2, dismiss.dismissed)
    }

    @Test
    fun signupToggleStartsItsCollectorsOnlyOnce() {
        val emails = MutableStateFlow<String?>("a@b.c")
        val reporter = Ma.Reporter()
        val signup = Ta.o_2(emails, reporter)
        // The first kind-8 run turns signup on, records three calls using the current email and
        // reports event y once.
        run(signup, 8)
        assertTrue((signup.l.value as Ta.p_2).c)
        assertEquals(listOf<Any?>("stateChanged:a@b.c", "validEmail:a@b.c", "observeSignup"), signup.calls)
        assertEquals(listOf<Any?>(Ma.d_2.y), reporter.events)
        // Two more runs leave signup on and add no calls or events.
        run(signup, 8, 8)
        assertTrue((signup.l.value as Ta.p_2).c)
        assertEquals(3, signup.calls.size)
        assertEquals(1, reporter.events.size)
    }

    @Test
    fun bankPaneActionsReachTheirViewModels() {
        val native = FinancialConnectionsSheetNativeViewModel(FinancialConnectionsSheetNativeState())
        // Kind 1 posts one action to the native sheet view model.
        run(native, 1)
        assertEquals(listOf<Any?>(com.stripe.android.financialconnections.presentation.g_2.a), native.actions)

        val picker = AccountPickerViewModel(AccountPickerState(AsyncSuccess(null), setOf("acct")), scope)
        // Six kinds produce five recorded calls and two destinations, both from the account picker
        // pane, and the selected account set ends empty.
        run(picker, 11, 12, 13, 14, 15, 16)
        assertEquals(listOf<Any?>("submitAccounts", ea.z_2(picker, 1), ea.z_2(picker, 0), "selectAnotherBank", "loadAccounts"), picker.calls)
        assertEquals(listOf(ya.Destination(ya.t_2.e, Pane.ACCOUNT_PICKER), ya.Destination(ya.l.e, Pane.ACCOUNT_PICKER)), picker.i.destinations)
        assertEquals(emptySet<String>(), picker.state.f())

        val attach = AttachPaymentViewModel()
        run(attach, 17, 18)
        // Kinds 17 and 18 both navigate from the attach pane.
        assertEquals(listOf(Pane.ATTACH_LINKED_PAYMENT_ACCOUNT, Pane.ATTACH_LINKED_PAYMENT_ACCOUNT), attach.j.destinations.map { it.pane })

        val consent = ConsentViewModel(scope)
        run(consent, 19)
        assertEquals(listOf<Any?>("acceptConsent"), consent.calls)

        val institutions = InstitutionPickerViewModel(scope)
        run(institutions, 20, 21, 22, 23)
        // Kinds 20 to 23 produce three recorded calls and one destination from the institution
        // picker pane.
        assertEquals(listOf<Any?>(ja.d_2.e, ja.d_2.f, "searchInstitutions"), institutions.calls)
        assertEquals(listOf(ya.Destination(ya.l.e, Pane.INSTITUTION_PICKER)), institutions.k.destinations)

        val link = LinkAccountPickerViewModel(scope).also { run(it, 24) }
        val manual = ManualEntryViewModel(scope).also { run(it, 25) }
        val success = ManualEntrySuccessViewModel(scope).also { run(it, 28) }
        val address = nb.L_2().also { run(it, 29) }
        // Each of these four receivers records exactly one call, so single() also fails on any
        // extra call.
        assertEquals(listOf("connectAccount", "submitManualEntry", "complete", "navigateToAutocompleteScreen"),
            listOf(link.calls, manual.calls, success.calls, address.calls).map { it.single() })
    }

    @Test
    fun referenceNamesFollowTheKind() {
        // The receiver is a plain Any, and the names still come from the kind alone. Kinds 3 and 5
        // share "toggleEditing", and kinds 4 and 7 share "handleBackPressed".
        val names = listOf(3, 4, 5, 29, 7).map { ViewModelActionReference(Any(), it).name }
        assertEquals(listOf("toggleEditing", "handleBackPressed", "toggleEditing", "navigateToAutocompleteScreen", "handleBackPressed"), names)
    }
}
