/*
 * Implements a single zero-argument function whose behaviour is picked by an integer case id fixed
 * at construction, with two untyped slots, target and argument, that each case casts to the types
 * it needs. Most cases forward the argument to a callback, handler or view model and return Unit.
 * Cases 1, 11, 12 and 19 build and return an object: a view binding, a bank-account launcher, a
 * disk cache or null, and a form state. Any id outside 0 to 20 posts the argument to the target as
 * an event sink.
 */
package app.dispatch3

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.k0_2
import app.actions.DeferredAction
import app.autocomplete.AutocompleteViewModel
import app.autocomplete.PredictionSelectedJob
import app.bankaccount.BankAccountLauncher
import app.bankaccount.SheetResultCallback
import app.cache.DiskCache
import app.channels.EventSink
import app.compose.lambdas.ResultContract
import app.compose.lambdas.ViewModelActionReference
import app.compose.state.MutableStateHolder
import app.coroutines.CoroutineLauncher
import app.databinding.ShippingInfoWidgetBinding
import app.dispatch.MultiCaseLambda
import app.forms.FormArguments
import app.forms.FormEvent
import app.forms.FormHost
import app.forms.FormState
import app.forms.handlers.FormEventHandler
import app.input.InputController
import app.interaction.EventSource
import app.interaction.SourceEvent
import app.launch.LauncherHolder
import app.model.Entry
import app.modes.SelectedMode
import app.navigation.BackStackEntry
import app.navigation.NavigatorStateOwner
import app.navigation.screens.ScreenNavigator
import app.paymentsheet.compose.ResultHandler
import app.paymentsheet.compose.ToggleHandler
import app.picker.PickerAction
import app.places.PlacePrediction
import app.results.ResultCallbackAdapter
import app.ui.callbacks.CallbackEvent
import app.ui.widgets2.PaymentConfigHolder
import app.views.ViewFinder
import app.wrappers.LauncherWrapper
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.R
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel
import com.stripe.android.financialconnections.model.x_2
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import kotlin.jvm.internal.Lambda
import mavericks.state.InitialState
import mavericks.state.ResetAction
import payments.wallet.CardPaymentResult
import java.io.File
import java.io.IOException

/**
 * switchId decides which case invoke runs, and that case fixes what target and argument must be. A
 * mismatched pair fails with ClassCastException at invoke time, not at construction, so a new case
 * needs matching casts here and at every place that builds it.
 */
class ActionLambda(val switchId: Int, val target: Any?, val argument: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds case 16, which finishes the given back-stack entry on the navigator state owner; only
     * navigatorState and entry reach the primary constructor.
     */
    constructor (navigatorState: NavigatorStateOwner, entry: BackStackEntry, flag: Boolean) : this(16, navigatorState, entry)

    /**
     * Builds case 18, which sets the state holder to false and then runs the callback.
     */
    constructor (state: MutableStateHolder, callback: () -> Any?) : this(18, state, callback) {
    }

    /**
     * Every listed case returns from inside the when, so control reaches the code after it only
     * for an unlisted id.
     */
    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                val viewModel = (target as PaymentViewModel)
                val result = (argument as CardPaymentResult)
                // Builds a payment-method-create analytics request from the result's product usage
                // tokens and type code, then fires it through the same view model that owns the
                // reporter.
                viewModel.fireAnalyticsEvent(viewModel.analyticsReporter.createRequest(PaymentAnalyticsEvent.PaymentMethodCreate, result.productUsageTokens(), result.typeCode))
                return Unit
            }
            1 -> {
                val inflater = LayoutInflater.from(target as Context)
                val shippingInfoWidget = argument as ShippingInfoWidget
                // The layout is inflated with the widget as its root, so the lookups below search
                // the widget's own children.
                inflater.inflate(R.layout.shipping_info_widget, shippingInfoWidget)
                // id always holds the id of the most recent lookup, so when a lookup returns null
                // the exception names the first missing view; for example, if the city field is
                // absent, id is et_shipping_info_city when the throw runs.
                var id = R.id.address_widget_country_et
                val countryLayout = ViewFinder.findChildViewById<CountryTextInputLayout>(shippingInfoWidget, id)
                if (countryLayout != null) {
                    id = R.id.et_shipping_info_name
                    val nameEditText = ViewFinder.findChildViewById<StripeEditText>(shippingInfoWidget, id)
                    if (nameEditText != null) {
                        id = R.id.et_shipping_info_address
                        val addressEditText = ViewFinder.findChildViewById<StripeEditText>(shippingInfoWidget, id)
                        if (addressEditText != null) {
                            id = R.id.et_shipping_info_address2
                            val address2EditText = ViewFinder.findChildViewById<StripeEditText>(shippingInfoWidget, id)
                            if (address2EditText != null) {
                                id = R.id.et_shipping_info_city
                                val cityEditText = ViewFinder.findChildViewById<StripeEditText>(shippingInfoWidget, id)
                                if (cityEditText != null) {
                                    id = R.id.et_shipping_info_state
                                    val stateEditText = ViewFinder.findChildViewById<StripeEditText>(shippingInfoWidget, id)
                                    if (stateEditText != null) {
                                        id = R.id.et_shipping_info_postal_code
                                        val postalCodeEditText = ViewFinder.findChildViewById<StripeEditText>(shippingInfoWidget, id)
                                        if (postalCodeEditText != null) {
                                            id = R.id.et_shipping_info_phone
                                            val phoneEditText = ViewFinder.findChildViewById<StripeEditText>(shippingInfoWidget, id)
                                            if (phoneEditText != null) {
                                                id = R.id.name_text_input_layout
                                                val nameLayout = ViewFinder.findChildViewById<TextInputLayout>(shippingInfoWidget, id)
                                                if (nameLayout != null) {
                                                    id = R.id.address_text_input_layout
                                                    val addressLayout = ViewFinder.findChildViewById<TextInputLayout>(shippingInfoWidget, id)
                                                    if (addressLayout != null) {
                                                        id = R.id.address2_text_input_layout
                                                        val address2Layout = ViewFinder.findChildViewById<TextInputLayout>(shippingInfoWidget, id)
                                                        if (address2Layout != null) {
                                                            id = R.id.city_text_input_layout
                                                            val cityLayout = ViewFinder.findChildViewById<TextInputLayout>(shippingInfoWidget, id)
                                                            if (cityLayout != null) {
                                                                id = R.id.state_text_input_layout
                                                                val stateLayout = ViewFinder.findChildViewById<TextInputLayout>(shippingInfoWidget, id)
                                                                if (stateLayout != null) {
                                                                    id = R.id.postal_code_text_input_layout
                                                                    val postalCodeLayout = ViewFinder.findChildViewById<TextInputLayout>(shippingInfoWidget, id)
                                                                    if (postalCodeLayout != null) {
                                                                        id = R.id.phone_text_input_layout
                                                                        val phoneLayout = ViewFinder.findChildViewById<TextInputLayout>(shippingInfoWidget, id)
                                                                        if (phoneLayout != null) {
                                                                            // Reached only when all fifteen views were found.
                                                                            return ShippingInfoWidgetBinding(shippingInfoWidget, countryLayout, nameEditText, addressEditText, address2EditText, cityEditText, stateEditText, postalCodeEditText, phoneEditText, nameLayout, addressLayout, address2Layout, cityLayout, stateLayout, postalCodeLayout, phoneLayout)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any of the fifteen lookups returns null; the resource name comes
                // from the widget's resources.
                throw NullPointerException("Missing required view with ID: " + shippingInfoWidget.getResources().getResourceName(id))
            }
            // Cases 2, 3, 4 and 9 pass the argument straight to the target callback.
            2 -> {
                ((target as Function1<CallbackEvent, Unit>)).invoke(argument as CallbackEvent)
                return Unit
            }
            3 -> {
                ((target as Function1<x_2, Unit>)).invoke(argument as x_2)
                return Unit
            }
            4 -> {
                ((target as Function1<Throwable, Unit>)).invoke(argument as Throwable)
                return Unit
            }
            // Routes the event to the handler held by the event source, not to the source itself.
            5 -> {
                ((target as EventSource).handler).invoke(argument as SourceEvent)
                return Unit
            }
            // Passes the entry with a fixed true flag.
            6 -> {
                ((target as ToggleHandler).invoke(argument as Entry, true))
                return Unit
            }
            // Runs the view model action first, then dismisses the input controller.
            7 -> {
                (target as ViewModelActionReference).invoke()
                (argument as InputController).dismiss()
                return Unit
            }
            // Dismisses the input first, then sends the default picker action to the institution
            // picker.
            8 -> {
                (target as InputController).dismiss()
                (argument as InstitutionPickerViewModel).d(PickerAction.DEFAULT)
                return Unit
            }
            9 -> {
                ((target as Function1<Entry, Unit>)).invoke(argument as Entry)
                return Unit
            }
            10 -> {
                // The deferred action is skipped while the state is still an InitialState and runs
                // for any other state.
                if ((target as ResetAction) !is InitialState) {
                    (argument as DeferredAction).invoke()
                }
                return Unit
            }
            11 -> {
                // The handler is wrapped here so the activity result reaches it through the
                // adapter registered below.
                val callback = SheetResultCallback(argument as ResultHandler)
                // Registers with contract 14 and the callback adapter's case 2.
                val launcher = (target as CollectBankAccountActivity).registerForActivityResult(ResultContract(14), ResultCallbackAdapter(callback, 2))
                // The raw registration is wrapped twice before it is handed out as a bank-account
                // launcher.
                return BankAccountLauncher(LauncherWrapper(LauncherHolder(launcher)))
            }
            12 -> {
                return try {
                    // The cache sits in a stripe_image_cache subfolder of the app cache directory,
                    // for example the cache path followed by the separator and stripe_image_cache.
                    DiskCache.open(File((argument as Context).getCacheDir().getPath() + File.separator + "stripe_image_cache"))
                } catch (e: IOException) {
                    // An IOException on open is logged and turned into a null result, so callers
                    // must accept a missing cache.
                    Log.e("stripe_image_disk_cache", "error opening cache", e)
                    null
                }
            }
            13 -> {
                val viewModel = target as AutocompleteViewModel
                val prediction = argument as PlacePrediction
                // Starts the prediction-selected job for this view model and prediction in the
                // scope returned by k0_2.j for the view model.
                CoroutineLauncher.launch(k0_2.j(viewModel), null, PredictionSelectedJob(viewModel, prediction, null), 3)
                return Unit
            }
            // Cases 14 and 15 dismiss the input controller before running the given callback.
            14 -> {
                (target as InputController).dismiss()
                ((argument as PaymentConfigHolder).invoke())
                return Unit
            }
            15 -> {
                (target as InputController).dismiss()
                ((argument as MultiCaseLambda).invoke())
                return Unit
            }
            // Built by the first secondary constructor.
            16 -> {
                (target as NavigatorStateOwner).finishEntry(argument as BackStackEntry)
                return Unit
            }
            17 -> {
                (target as ScreenNavigator).navigationState().popEntry(argument as BackStackEntry, false)
                return Unit
            }
            // Built by the second secondary constructor; the state is cleared before the callback
            // runs, so the callback already sees false.
            18 -> {
                (target as MutableStateHolder).setValue(false)
                (argument as Function0<Any?>).invoke()
                return Unit
            }
            19 -> {
                val args = argument as FormArguments
                val enabled = args.isEnabled
                // A mode that is not a SelectedMode becomes null instead of failing the cast.
                val mode = args.mode as? SelectedMode
                // The form host is the target; all other values are copied from the arguments.
                return FormState(target as FormHost, enabled, args.isRequired, args.label, args.hint, args.title, mode, args.config)
            }
            // Forwards the form event to the handler.
            20 -> {
                ((target as FormEventHandler).invoke(argument as FormEvent))
                return Unit
            }
        }
        (target as EventSink).post(argument)
        // Reached only for ids outside 0 to 20, after the argument has been posted to the target
        // as an event sink.
        return Unit
    }
}
