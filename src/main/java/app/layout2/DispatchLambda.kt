/*
 * Runs one of 29 small actions, chosen by the fixed kind, on the fixed target with the single
 * argument passed to invoke. Each branch first casts target and arg to the types it needs, so an
 * instance built with a kind and a target that don't match fails with ClassCastException on its
 * first call. Branches return Unit for pure side effects, a Boolean for yes/no checks and
 * list-filling callbacks, or a computed value. Kinds 0 and 1 collect text layout results from the
 * delegates in this package. Any kind other than 0 through 28 runs the graphics-layer alpha
 * branch.
 */
package app.layout2

import accounts.AccountListHolder
import app.compose.lambdas.ViewModelActionReference
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.node.LayoutNode
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import animation.AnimatedAlpha
import backhandling.BackCallback
import bankaccount.MandateDetail
import bundles.FormFieldComposables
import callbacks.IntentCallback
import choreographer.ChoreographerHolder
import choreographer.Dispatcher
import choreographer.Listener
import com.airbnb.mvrx.MavericksState
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessState
import com.stripe.android.financialconnections.model.AccountEntry
import com.stripe.android.view.AddPaymentMethodActivity
import com.stripe.android.view.AddPaymentMethodViewModel
import com.stripe.android.view.IndexedView
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.PaymentMethodFailure
import com.stripe.android.view.PaymentMethodSuccess
import com.stripe.android.view.SelectionHolder
import customer.BoolData
import customer.PaymentState
import flows.FlowState
import focus.FocusCancelHandler
import focus.FocusPropertiesScope
import focusstate.FocusHolder
import focusstate.FocusHost
import focusstate.FocusState
import fonts.LookupRequest
import fonts.Resolver
import frames.FrameCallbackHandler
import geometry.PackedOffset
import graphics.GraphicsLayerScope
import holders.ValueHolder
import intrinsics.ParagraphIntrinsics
import kotlin.jvm.internal.Lambda
import listeners.NodeListener
import manualentry.ManualEntryOwner
import mavericks.ChangeResult
import mavericks.StateChange
import mavericks.StateRestorer
import mavericks.state.ViewModelProvider
import nodes.LayoutNodeFactory
import nodes.ValueException
import paymentmodel.PaymentMethodResult
import registry.ScopedRegistry
import registry.ScopedValue
import results.ActivityResultData
import sheet.Callback
import sheet.FocusSource
import sheet.FocusTarget
import sheet.SheetState
import textlayout.AnnotatedText
import textlayout.ParagraphConstructorArgs
import textlayout.TextLayoutInput
import textlayout.TextLayoutResult
import tracking.Observer
import tracking.ValueCollection
import tree.SemanticsNode
import units.ConstraintsHelper
import units.Placeable
import validation.ValidatorHolder

/**
 * Single-argument function that runs one of several small callbacks, chosen by [kind], against
 * [target].
 */
class DispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Because kind and target are final fields, every call on one instance takes the same branch;
     * only arg varies between calls.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Adds the layout result the delegate already holds, which
            // TextLayoutDelegate.layoutText stores, and returns true; if no layout has run yet,
            // the list is left untouched and the result is false.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val textLayoutResult = arg as MutableList<TextLayoutResult>
                val result = (target as TextLayoutNode).layoutDelegate().textLayoutResult
                if (result != null) {
                    textLayoutResult.add(result)
                }
                result != null
            }
            // Builds a result only when direction, resolver, layoutInput and intrinsics are all
            // set, and returns whether one was added.
            1 -> {
                var result: TextLayoutResult? = null
                @Suppress("UNCHECKED_CAST")
                val textLayoutResult = arg as MutableList<TextLayoutResult>
                val paragraph = (target as ParagraphNode).paragraphDelegate()
                val layoutDirection = paragraph.layoutDirection
                if (layoutDirection != null) {
                    val fontFamilyResolver = paragraph.fontFamilyResolver
                    if (fontFamilyResolver != null) {
                        // ParagraphDelegate keeps its text as a plain String, so it is wrapped
                        // here to match the annotated-text constructors below.
                        val text = AnnotatedText(paragraph.text)
                        if (paragraph.layoutInput != null && paragraph.paragraphIntrinsics != null) {
                            // Takes the stored constraints with both minimums set to 0, so the
                            // rebuilt result keeps only the stored maxima.
                            val constraints = ConstraintsHelper.copy(paragraph.constraints, minWidth = 0, minHeight = 0)
                            val args = ParagraphConstructorArgs(
                                text, paragraph.style, emptyList(), paragraph.maxLines, paragraph.softWrap,
                                paragraph.overflow, fontFamilyResolver, layoutDirection, paragraph.density, constraints
                            )
                            val intrinsics = ParagraphIntrinsics(
                                text, paragraph.style, emptyList(), fontFamilyResolver, paragraph.density
                            )
                            // Ellipsis is on only for overflow 2; maxLines is passed as stored,
                            // without the at-least-1 clamp that createTextLayoutInput applies.
                            val layoutInput = TextLayoutInput(
                                intrinsics, constraints, paragraph.maxLines, paragraph.overflow == 2
                            )
                            // The size is copied from the paragraph's stored layoutSize rather
                            // than measured again.
                            result = TextLayoutResult(args, layoutInput, paragraph.layoutSize)
                        }
                    }
                }
                if (result != null) {
                    textLayoutResult.add(result)
                }
                result != null
            }
            // Passes the node together with the last entry of the listener's stack, which must be
            // a String; an empty stack makes last() throw NoSuchElementException.
            2 -> {
                val node = arg as SemanticsNode
                val listener = target as NodeListener
                listener.handle(node, listener.stack.last() as String)
                Unit
            }
            3 -> {
                (arg as Number).toFloat()
                // Requests focus with the default source on the target's focus state and returns
                // whatever the request returns.
                FocusTarget.stateOf(target as FocusTarget).request(FocusSource.DEFAULT)
            }
            // The offset plays no part in the action; the callback is invoked on every call.
            4 -> {
                (arg as PackedOffset).packedValue
                (target as Callback).invoke()
                Unit
            }
            5 -> {
                // Resolves a copy of the request whose first field is null and whose value, kind,
                // mode and key are kept, then returns the resolved value.
                val request = arg as LookupRequest
                (target as Resolver).resolve(
                    LookupRequest(null, request.value, request.kind, request.mode, request.key)
                ).value
            }
            // Returns true to let the sheet change state, except when it is being hidden while the
            // current state is BoolData for "us_bank_account" with a MandateDetail result; then
            // every BoolData in the back stack gets confirmDismiss = true and false is returned,
            // so the hide is blocked.
            6 -> {
                val sheetState = arg as SheetState
                var allowChange = true
                if (sheetState == SheetState.Hidden) {
                    val viewModel = (target as CustomerSheetActivity).viewModel()
                    val value = (viewModel.viewState.source as FlowState).value as PaymentState
                    if (value is BoolData) {
                        if (value.paymentMethodCode == "us_bank_account" && value.bankAccountResult is MandateDetail) {
                            // Compare-and-set loop: if another writer replaced the back stack
                            // between the read and the set, compareAndSet fails and the map is
                            // redone from the newer list, so neither update is lost.
                            do {
                                val backStack = viewModel.backStack
                                val current = backStack.value
                                @Suppress("UNCHECKED_CAST")
                                val updated = (current as List<PaymentState>).map { state ->
                                    if (state is BoolData) state.copy(confirmDismiss = true) else state
                                }
                            } while (!backStack.compareAndSet(current, updated))
                            allowChange = false
                        }
                    }
                }
                allowChange
            }
            7 -> {
                arg as StateChange
                target as ViewModelProvider
                // Every state change gets ChangeResult.No.
                ChangeResult.No
            }
            8 -> {
                val state = arg as MavericksState
                // Restores the state from the target bundle with the flag false and returns
                // whatever restoreState returns.
                StateRestorer.restoreState(target as Bundle, state, false)
            }
            9 -> {
                val state = arg as MavericksState
                target as ManualEntryOwner
                (state as ManualEntrySuccessState).payload
            }
            10 -> {
                val bitmap = arg as Bitmap?
                val imageView = target as ImageView
                // A null bitmap sets GONE, so the view also gives up its layout space; a non-null
                // one makes it visible and shows it.
                if (bitmap != null) {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(bitmap)
                } else {
                    imageView.visibility = View.GONE
                }
                Unit
            }
            11 -> {
                // The argument plays no part; the target is removed as a frame callback of the
                // shared choreographer.
                ChoreographerHolder.choreographer.removeFrameCallback(target as FrameCallbackHandler)
                Unit
            }
            12 -> {
                (target as Dispatcher as Listener).onValue(arg)
                Unit
            }
            // ScopedValue arguments get flag value 4 set before they are recorded; any other
            // argument is recorded as it is.
            13 -> {
                if (arg is ScopedValue) {
                    arg.setFlags(4)
                }
                (target as Observer).record(arg)
                Unit
            }
            14 -> {
                // Removes the fragment hosted in the container's id at once; nothing happens when
                // the manager is null, the container holds no fragment, or state is already saved,
                // since a commit after state is saved throws IllegalStateException.
                val view = arg as FragmentContainerView
                val fragmentManager = target as FragmentManager?
                val fragment = fragmentManager?.findFragmentById(view.id)
                // A non-null fragment can only come from a non-null manager, so the !! cannot
                // throw here.
                if (fragment != null && !fragmentManager!!.isStateSaved) {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.remove(fragment)
                    transaction.commitNow()
                }
                Unit
            }
            15 -> {
                val placeable = arg as Placeable
                (target as LayoutNode).density = placeable
                Unit
            }
            16 -> {
                // Only results carrying a data Intent reach the callback; results without data are
                // dropped.
                val result = arg as ActivityResultData
                val data = result.data
                if (data != null) {
                    (target as IntentCallback).invoke(data)
                }
                Unit
            }
            17 -> {
                val intent = arg as Intent
                // True when the application's package manager finds an activity that can handle
                // the intent.
                intent.resolveActivity((target as Application).packageManager) != null
            }
            18 -> {
                // On failure, progress is hidden and the error message is shown, with an empty
                // string when the message is null, and the activity stays open. On success without
                // attachToCustomer, a PaymentMethodSuccess is returned under
                // "extra_activity_result" and the activity finishes.
                val result = arg as Result<*>
                val value = result.getOrNull()
                val error = result.exceptionOrNull()
                val activity = target as AddPaymentMethodActivity
                if (error == null) {
                    val paymentMethod = value as PaymentMethodResult
                    // attachToCustomer must hold a non-null Boolean; any other value makes this
                    // cast throw.
                    if (!(activity.attachToCustomer.value as Boolean)) {
                        val success = PaymentMethodSuccess(paymentMethod)
                        activity.showProgress(false)
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtras(FormFieldComposables.bundleOf("extra_activity_result" to success))
                        )
                        activity.finish()
                    } else {
                        // Getting the customer session always fails here
                        val sessionResult = runCatching<Any?> {
                            throw IllegalStateException("Attempted to get instance of CustomerSession without initialization.")
                        }
                        val sessionError = sessionResult.exceptionOrNull()
                        if (sessionError == null) {
                            if (sessionResult.getOrNull() != null) {
                                throw ClassCastException()
                            }
                            activity.viewModel.value as AddPaymentMethodViewModel
                            MutableLiveData<Any?>()
                            paymentMethod.id
                            throw NullPointerException()
                        }
                        // The activity still finishes with RESULT_OK; the failure travels in the
                        // extra, not in the result code.
                        val failure = PaymentMethodFailure(sessionError)
                        activity.showProgress(false)
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtras(FormFieldComposables.bundleOf("extra_activity_result" to failure))
                        )
                        activity.finish()
                    }
                } else {
                    activity.showProgress(false)
                    val message = error.message
                    activity.showError(message ?: "")
                }
                Unit
            }
            19 -> {
                // The number is truncated to Int, so 2.9 selects index 2.
                val index = (arg as Number).toInt()
                IndexedView.stateOf(target as IndexedView).selectedIndex = index
                Unit
            }
            20 -> {
                (target as SelectionHolder).selectedPosition = (arg as Number).toInt()
                Unit
            }
            21 -> {
                arg as BackCallback
                val activity = target as PaymentAuthWebViewActivity
                // Back first walks the web view's history and closes authentication only when no
                // page is left to go back to.
                if (activity.viewBinding().webView.canGoBack()) {
                    activity.viewBinding().webView.goBack()
                } else {
                    activity.closeAuth()
                }
                Unit
            }
            22 -> {
                val validator = (target as ValidatorHolder).validator
                // With no validator set, every value passes.
                if (validator != null) validator.validate(arg) else true
            }
            23 -> {
                // Holds the registry lock so that creating and registering the collection and
                // adding to it happen as one step for concurrent callers.
                val scopedRegistry = target as ScopedRegistry
                synchronized(scopedRegistry.lock) {
                    // Entry and key must be set before this runs; a null one makes !! throw
                    // NullPointerException.
                    val registryEntry = scopedRegistry.entry!!
                    val key = registryEntry.key!!
                    val version = registryEntry.version
                    var valueCollection = registryEntry.values
                    // On the first add the collection is created, kept on the entry and put into
                    // the entry's map under key; later adds reuse it.
                    if (valueCollection == null) {
                        valueCollection = ValueCollection()
                        registryEntry.values = valueCollection
                        registryEntry.lock.put(key, valueCollection)
                    }
                    registryEntry.add(arg, version, key, valueCollection)
                }
                Unit
            }
            24 -> {
                // The entry plays no part; the action reference is invoked for any account.
                arg as AccountEntry
                (target as ViewModelActionReference).invoke()
                Unit
            }
            25 -> {
                val state = arg as AccountPickerState
                // Selects only the first account's id: accounts A and B give {A.id}; an empty list
                // or a null id gives an empty set.
                val account = (target as AccountListHolder).accounts().firstOrNull() as AccountEntry?
                state.copy(selectedIds = setOfNotNull(account?.id))
            }
            26 -> {
                val focusProperties = arg as FocusPropertiesScope
                val focusState = ((target as FocusHost) as FocusHolder).state.value as FocusState
                // Focusable unless the current focus state's mode is 1.
                focusProperties.canFocus(focusState.mode != 1)
                Unit
            }
            27 -> {
                (target as FocusCancelHandler).cancel()
                Unit
            }
            28 -> {
                val coordinates = arg as ValueException
                (target as ValueHolder).result = LayoutNodeFactory.create(coordinates)
                Unit
            }
            else -> {
                // Sets the layer alpha to the current animated value read as a Float, so each
                // redraw picks up the latest alpha.
                val graphicsLayer = arg as GraphicsLayerScope
                graphicsLayer.setAlpha(((target as AnimatedAlpha).alpha.value as Number).toFloat())
                Unit
            }
        }
    }
}
