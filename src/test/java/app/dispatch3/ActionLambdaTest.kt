/*
 * Runs ActionLambda, whose first argument picks the action that invoke performs. The actions
 * covered are analytics, view binding, click handlers, navigation, launcher setup, caching,
 * selection and form state. Each case builds the lambda with the targets it needs, calls invoke
 * once, and checks either the returned object or the side effects on its targets and the shared
 * seen list. Two forms take no kind and are chosen by their argument types instead.
 */
package app.dispatch3

import app.autocomplete.AutocompleteViewModel
import app.cache.DiskCache
import app.channels.EventSink
import app.compose.state.MutableStateHolder
import app.databinding.ShippingInfoWidgetBinding
import app.forms.FormArguments
import app.forms.FormHost
import app.forms.FormState
import app.input.InputController
import app.interaction.EventSource
import app.interaction.SourceEvent
import app.model.Entry
import app.modes.SelectedMode
import app.navigation.BackStackEntry
import app.navigation.NavigatorStateOwner
import app.navigation.screens.NavigationState
import app.navigation.screens.ScreenNavigator
import app.paymentsheet.compose.ResultHandler
import app.paymentsheet.compose.ToggleHandler
import app.picker.PickerAction
import app.places.PlacePrediction
import app.bankaccount.BankAccountLauncher
import com.stripe.android.R
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountLauncher
import com.stripe.android.view.ShippingInfoWidget
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import mavericks.state.InitialState
import mavericks.state.ResetAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payments.wallet.CardInfo
import payments.wallet.CardPaymentResult
import payments.wallet.CardType

@RunWith(RobolectricTestRunner::class)
class ActionLambdaTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun paymentMethodAnalyticsCarryTheCardsUsage() {
        // The fired request copies the card's usage set into product_usage and reports card as
        // source_type under the PaymentMethodCreate event.
        val viewModel = PaymentViewModel(PaymentAnalyticsReporter())
        ActionLambda(0, viewModel, CardPaymentResult(CardType.Card, CardInfo("tok", setOf("wallet")))).invoke()
        val request = viewModel.firedEvents.single()
        assertEquals("stripe_android.PaymentMethodCreate", request.event)
        assertEquals(listOf("wallet"), request.params["product_usage"])
        assertEquals("card", request.params["source_type"])
    }

    @Test
    fun shippingWidgetBindsItsFifteenViews() {
        val widget = ShippingInfoWidget(context)
        // Kind 1 returns a binding rooted at the widget itself. Its fields are the same view
        // objects that findViewById returns for those ids.
        val binding = ActionLambda(1, context, widget).invoke() as ShippingInfoWidgetBinding
        assertSame(widget, binding.root)
        assertSame(widget.findViewById(R.id.et_shipping_info_phone), binding.etPhoneNumberAaw)
        assertSame(widget.findViewById(R.id.postal_code_text_input_layout), binding.tlPostalCodeAaw)
        assertEquals("City", binding.etCityAaw.hint)
    }

    @Test
    fun clickHandlersReachTheirTargets() {
        val seen = ArrayList<Any?>()
        // Kinds 5 and 6 pass the event, or the entry paired with true, to their handlers. Kind 8
        // hides the input and sends the default action to the picker.
        ActionLambda(5, EventSource { seen.add(it) }, SourceEvent("tap")).invoke()
        ActionLambda(6, ToggleHandler { entry, on -> seen.add(entry to on) }, Entry("a")).invoke()
        val input = InputController()
        val picker = InstitutionPickerViewModel(GlobalScope)
        ActionLambda(8, input, picker).invoke()
        assertFalse(input.isShown)
        assertEquals(listOf<Any?>(PickerAction.DEFAULT), picker.calls)
        // Kind 10 runs the deferred action for the ResetAction state but not for InitialState, so
        // early is never recorded while ready is.
        ActionLambda(10, InitialState, app.actions.DeferredAction { seen.add("early") }).invoke()
        ActionLambda(10, object : ResetAction(1) {}, app.actions.DeferredAction { seen.add("ready") }).invoke()
        val owner = NavigatorStateOwner()
        val (first, second) = listOf(BackStackEntry("a"), BackStackEntry("b")).also { owner.backStack.addAll(it) }
        // Kind 17 handles the second entry through the navigator, and the typed form with true
        // handles the first. Together they leave the back stack empty.
        ActionLambda(17, ScreenNavigator(NavigationState(owner)), second).invoke()
        ActionLambda(owner, first, true).invoke()
        val shown = MutableStateHolder(true)
        // The form that takes a state holder sets the holder to false and runs the close callback.
        ActionLambda(shown, { seen.add("closed") }).invoke()
        val sink = EventSink()
        // Kind 99 posts its value to the sink.
        ActionLambda(99, sink, "x").invoke()
        assertEquals(listOf(SourceEvent("tap"), Entry("a") to true, "ready", "closed"), seen)
        assertEquals(emptyList<BackStackEntry>(), owner.backStack)
        assertFalse(shown.getValue())
        assertEquals(listOf<Any?>("x"), sink.posted)
    }

    @Test
    fun bankAccountLauncherDeliversTheResult() {
        var result: Any? = null
        // Kind 11 returns a launcher built for the activity. present forwards the session to the
        // registered launcher, and that launcher's completion reaches the ResultHandler.
        val launcher = ActionLambda(11, CollectBankAccountActivity(), ResultHandler { result = it }).invoke() as BankAccountLauncher
        launcher.present("session")
        val registered = launcher.launcher.holder.launcher as CollectBankAccountLauncher
        assertEquals(listOf<Any?>("session"), registered.launched)
        registered.complete("linked")
        assertEquals("linked", result)
    }

    @Test
    fun imageCacheAutocompleteAndFormState() {
        // Kind 12 puts its cache in a fixed folder under the context's cache directory.
        val cache = ActionLambda(12, null, context).invoke() as DiskCache
        assertEquals(File(context.cacheDir, "stripe_image_cache"), cache.directory)

        val viewModel = AutocompleteViewModel()
        // The view model is passed to k0_2.j first. Kind 13 then stores the chosen prediction as
        // selected.
        androidx.lifecycle.k0_2.j(viewModel)
        val prediction = PlacePrediction("p1", "1 Main St")
        ActionLambda(13, viewModel, prediction).invoke()
        assertSame(prediction, viewModel.selected)

        val host = object : FormHost {}
        // Kind 19 keeps SelectedMode.Edit as the form mode, while a mode value that is not a
        // SelectedMode gives a null mode.
        val edit = ActionLambda(19, host, FormArguments(true, SelectedMode.Edit, false, "Card", null, null, null)).invoke() as FormState
        assertEquals(SelectedMode.Edit, edit.mode)
        assertNull((ActionLambda(19, host, FormArguments(true, "other", false, null, null, null, null)).invoke() as FormState).mode)
    }
}
