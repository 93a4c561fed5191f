/*
 * Drives DispatchLambda, which takes a receiver and a variant number and then acts as a
 * one-argument function. Each test builds the receiver a variant expects, calls it with a matching
 * argument and checks the effect. The variants cover text layout results, sheet dismissal,
 * activity results, web back handling, focus, visibility, fragments, registries, account selection
 * and layer alpha. Robolectric supplies the Android classes, so activities come from buildActivity
 * and their results are read through shadows.
 */
package app.layout2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import app.payments.ui.ComposeUiUtils
import bankaccount.MandateDetail
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.view.AddPaymentMethodActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.PaymentMethodFailure
import com.stripe.android.view.PaymentMethodSuccess
import customer.BoolData
import customer.PaymentState
import nodes.FontFamilyResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paymentmodel.PaymentMethodResult
import textlayout.AnnotatedText
import textlayout.TextLayoutResult
import textlayout.TextStyle
import units.LayoutDirection

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    /**
     * The application context is shared by the image view, the fragment container and the intent
     * check.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val fonts = FontFamilyResolver()

    @Test
    fun textLayoutResultsOfBothTextNodes() {
        val annotated = TextLayoutNode(TextLayoutDelegate().apply {
            text = AnnotatedText("Pay"); style = TextStyle(10f); density = V0.b_2(1f); fontFamilyResolver = fonts; maxLines = 1
        })
        val results = ArrayList<TextLayoutResult>()
        // Before measure there is no layout result, so variant 0 adds nothing and reports false.
        // The final list holding only "Pay" and "Card" confirms that nothing was added.
        assertEquals(false, DispatchLambda(annotated, 0)(results))
        annotated.measure(ComposeUiUtils.createConstraints(0, 100, 0, 100), LayoutDirection.Ltr)
        // After measuring, the same call appends the node's result and reports true.
        assertEquals(true, DispatchLambda(annotated, 0)(results))

        val plain = ParagraphNode(ParagraphDelegate().apply {
            text = "Card"; style = TextStyle(10f); density = V0.b_2(1f); fontFamilyResolver = fonts; maxLines = 1
        })
        // Variant 1 does the same for a plain-text ParagraphNode.
        assertEquals(false, DispatchLambda(plain, 1)(results))
        val size = plain.measure(ComposeUiUtils.createConstraints(0, 100, 0, 100), LayoutDirection.Ltr)
        assertEquals(true, DispatchLambda(plain, 1)(results))
        assertEquals(listOf("Pay", "Card"), results.map { it.layoutInput.text.text })
        // The appended result carries the size that measure returned.
        assertEquals(size, results.last().size)
    }

    @Test
    fun bankAccountMandateVetoesHidingTheCustomerSheet() {
        val mandate = BoolData("us_bank_account", MandateDetail())
        val other = object : PaymentState {}
        val activity = CustomerSheetActivity().apply { model = CustomerSheetViewModel(mandate, listOf(mandate, other)) }
        // Expanding passes through as allowed.
        assertEquals(true, DispatchLambda(activity, 6)(sheet.SheetState.Expanded))
        // Hiding a us_bank_account entry that has a mandate is refused. The first back-stack entry
        // is replaced by a copy with confirmDismiss set, while the other entry stays as it was.
        assertEquals(false, DispatchLambda(activity, 6)(sheet.SheetState.Hidden))
        assertEquals(listOf(mandate.copy(confirmDismiss = true), other), activity.model.backStack.value)
        val card = CustomerSheetActivity().apply { model = CustomerSheetViewModel(BoolData("card", null), emptyList()) }
        // A card entry without a mandate may be hidden.
        assertEquals(true, DispatchLambda(card, 6)(sheet.SheetState.Hidden))
    }

    @Test
    fun addPaymentMethodResult() {
        val created = Robolectric.buildActivity(AddPaymentMethodActivity::class.java).create().get()
        // Variant 18 handles the add-payment-method result. On success it sets RESULT_OK, puts a
        // PaymentMethodSuccess under extra_activity_result and finishes the activity.
        DispatchLambda(created, 18)(Result.success(PaymentMethodResult("pm_1")))
        assertEquals(Activity.RESULT_OK, shadowOf(created).resultCode)
        @Suppress("DEPRECATION")
        assertEquals(PaymentMethodSuccess(PaymentMethodResult("pm_1")), shadowOf(created).resultIntent.getSerializableExtra("extra_activity_result"))
        assertTrue(created.isFinishing)

        // Attaching to a customer needs a customer session, which is never initialised here.
        val attaching = Robolectric.buildActivity(AddPaymentMethodActivity::class.java).create().get().apply { attachToCustomer = lazyOf(true) }
        // With attachToCustomer set to true, the success is not passed through, and a
        // PaymentMethodFailure is set as the result instead.
        DispatchLambda(attaching, 18)(Result.success(PaymentMethodResult("pm_2")))
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(attaching).resultIntent.getSerializableExtra("extra_activity_result") is PaymentMethodFailure)

        val failed = Robolectric.buildActivity(AddPaymentMethodActivity::class.java).create().get()
        // A failure shows the exception message and keeps the activity open.
        DispatchLambda(failed, 18)(Result.failure<Any>(IllegalStateException("declined")))
        assertEquals("declined", failed.errorShown)
        assertFalse(failed.isFinishing)
    }

    @Test
    fun webBackWalksHistoryBeforeClosing() {
        val activity = Robolectric.buildActivity(PaymentAuthWebViewActivity::class.java).create().get()
        val web = shadowOf(activity.viewBinding().webView)
        web.setCanGoBack(true)
        // Variant 21 goes back in the web view while it has history, and finishes the activity
        // only once it has none.
        DispatchLambda(activity, 21)(backhandling.BackCallback())
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)
        web.setCanGoBack(false)
        DispatchLambda(activity, 21)(backhandling.BackCallback())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun focusSelectionAndViewCallbacks() {
        val target = sheet.FocusTarget()
        // Variant 3 records one focus request from the default source.
        DispatchLambda(target, 3)(0f)
        assertEquals(listOf(sheet.FocusSource.DEFAULT), sheet.FocusTarget.stateOf(target).requests)

        val host = object : focusstate.FocusHost, focusstate.FocusHolder { override val state = mutableStateOf(focusstate.FocusState(1)) }
        val properties = focus.FocusPropertiesScope()
        // Variant 26 reads the host's focus state, and for the state built here it sets canFocus
        // to false.
        DispatchLambda(host, 26)(properties)
        assertFalse(properties.canFocus)
        val cancel = focus.FocusCancelHandler()
        // Variant 27 cancels the handler even when given a null argument.
        DispatchLambda(cancel, 27)(null)
        assertTrue(cancel.cancelled)

        // Variant 22 accepts any text when there is no validator, and otherwise returns the
        // validator's verdict. Here "x" is not "ok", so it returns false.
        assertEquals(true, DispatchLambda(validation.ValidatorHolder(null), 22)("x"))
        assertEquals(false, DispatchLambda(validation.ValidatorHolder { it == "ok" }, 22)("x"))

        val image = ImageView(context)
        // Variant 10 hides the image for a null bitmap and shows it for a real one.
        DispatchLambda(image, 10)(null)
        assertEquals(View.GONE, image.visibility)
        DispatchLambda(image, 10)(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        assertEquals(View.VISIBLE, image.visibility)

        val indexed = com.stripe.android.view.IndexedView()
        // Variant 19 stores the index as the view's selection.
        DispatchLambda(indexed, 19)(2)
        assertEquals(2, com.stripe.android.view.IndexedView.stateOf(indexed).selectedIndex)

        // No activity is installed to handle the intent.
        assertEquals(false, DispatchLambda(context, 17)(Intent("app.test.NOTHING")))
    }

    @Test
    fun fragmentRemovedUnlessStateSaved() {
        val container = FragmentContainerView(context).apply { id = 7 }
        val manager = FragmentManager().apply { fragments[7] = Fragment() }
        manager.isStateSaved = true
        // Variant 14 removes the fragment registered under the container's id 7, but not while the
        // manager's state is saved.
        DispatchLambda(manager, 14)(container)
        assertEquals(1, manager.fragments.size)
        manager.isStateSaved = false
        DispatchLambda(manager, 14)(container)
        assertEquals(0, manager.fragments.size)
        // A null manager is tolerated without throwing.
        DispatchLambda(null, 14)(container)
    }

    @Test
    fun registryObserverAccountsAndLayerAlpha() {
        val scopes = registry.ScopedRegistry(registry.ScopedRegistry.Entry("scope", 3))
        // Variant 23 appends each value to the scope's entry in call order.
        DispatchLambda(scopes, 23)("a")
        DispatchLambda(scopes, 23)("b")
        val entry = scopes.entry!!
        assertEquals(listOf("a", "b"), entry.values)
        // The lock map holds the same values under the entry's scope name.
        assertEquals(entry.values, entry.lock["scope"])

        val observer = tracking.Observer()
        val scoped = registry.ScopedValue()
        // Variant 13 has the observer record the scoped value and also updates that value's flags.
        DispatchLambda(observer, 13)(scoped)
        assertEquals(4, scoped.flags)
        assertEquals(listOf<Any?>(scoped), observer.recorded)

        val picker = com.stripe.android.financialconnections.features.accountpicker.AccountPickerState(statestore.AsyncSuccess(null), setOf("old"))
        val accounts = accounts.AccountListHolder(listOf(com.stripe.android.financialconnections.model.AccountEntry("acct_1"), com.stripe.android.financialconnections.model.AccountEntry("acct_2")))
        // Variant 25 returns a new picker state whose selection replaces "old" with just the first
        // account.
        val selected = DispatchLambda(accounts, 25)(picker) as com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
        assertEquals(setOf("acct_1"), selected.f())

        val layer = graphics.GraphicsLayerScope()
        // Variant 29 copies the animated alpha into the layer.
        DispatchLambda(animation.AnimatedAlpha(mutableStateOf(0.25f)), 29)(layer)
        assertEquals(0.25f, layer.alpha)

        val holder = holders.ValueHolder()
        DispatchLambda(holder, 28)(nodes.ValueException(10, 20, 30, 40))
        // Variant 28 turns the four values into a box whose last two are sums: 10 + 30 = 40 and 20
        // + 40 = 60.
        assertEquals(V0.j_2(10, 20, 40, 60), holder.result)
    }
}
