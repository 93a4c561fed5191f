/*
 * Routes many small callbacks through one function object. The id fixed at construction picks a
 * branch of invoke. _this and arg carry the two captured values that the branch casts to the types
 * it needs, and p1 is the value supplied at call time. The branches cover state reducers, removal
 * from waiter pools under a lock, scheduler shutdown, view inflation, toggle and text controllers,
 * country selection, account-picker selection and list lookups. The captured values must match the
 * types their id's branch casts to, or invoke throws ClassCastException when it runs.
 */
package app.payments2

import accountpicker.ItemKeyLambda
import accountpicker.PickerPayload
import accountpicker.SelectAccountsTask
import accountpicker.SelectionReducer
import activityresult.LaunchResult
import android.app.Activity.RESULT_OK
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.node.a_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.t_2
import bindings.BoundView
import com.airbnb.mvrx.MavericksState
import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.financialconnections.model.x_2
import com.stripe.android.view.CountryTextInputLayout
import coroutines.Launcher
import coroutines.PendingContinuation
import countries.CountryEntry
import elements.ChoiceCallback
import fields.FocusAwareController
import fields.RevealTask
import fields.TextInputController
import fields.ToggleController
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import modifiers.FieldValue
import modifiers.LayerOrderNode
import paymentmodel.PaymentChoice
import placement.PlaceableItem
import placement.PlacementArea
import popups.PopupDisposal
import popups.PopupHostView
import popups.PositionProvider
import relocation.RevealRequester
import requests.RequestKeys
import runtime.CompositionScheduler
import runtime.FrameBroadcaster
import runtime.MutableStateHolder
import runtime.PendingFrame
import runtime.SchedulerState
import runtime.ValueCellImpl
import screens.ResultHostFragment
import scopes.ScopeImpl
import selection.PaymentSelection
import semanticskeys.SemanticsKeys
import semanticskeys.SemanticsSetters
import sheetresults.MessageResult
import sheetresults.SheetResult
import statestore.AsyncFailure
import statestore.AsyncSuccess
import statestore.FieldFilterLambda
import statestore.LifecycleStateObserver
import statestore.ReducerStore
import statestore.StateSnapshot
import targets.DefaultTargetChosenState
import toggles.CheckedController
import tracking.ObservedSet
import waiters.WaiterList

/**
 * All three properties are vals, so an instance keeps the same branch and captured values for
 * every call.
 */
class DispatchLambda(val id: Int, val _this: Any?, val arg: Any?) : (Any?) -> Any? {
    /**
     * Fixes id 11, the view-binding branch: _this is an optional fragment and arg is a factory
     * taking an inflater, a parent and an attach flag.
     */
    constructor(_this: Fragment?, arg: (LayoutInflater, FrameLayout, Boolean) -> BoundView) : this(11, _this, arg)

    /**
     * Lets the caller pick any id while storing the list as _this and the lambda as arg.
     */
    constructor(arg: Lambda<*>, _this: List<*>, id: Int) : this(id, _this, arg)

    /**
     * Branches that compute nothing return Unit, so callers typed to (Any?) -> Any? still get a
     * value.
     */
    override fun invoke(p1: Any?): Any? {
        return when(id) {
            // Copies the incoming sheet state with the captured list and selection, three false
            // flags and two nulls; the trailing constant is passed to copyWith unchanged.
            0 -> SheetState.copyWith(
                p1 as SheetState,
                _this as List<*>,
                arg as PaymentSelection,
                false,
                false,
                false,
                null,
                null,
                2041
            )
            1 -> {
                (_this as t_2).b(arg as LifecycleStateObserver); Unit
            }
            // Feeds arg into the captured reducer wrapped as AsyncSuccess, producing the next
            // state from p1.
            2 -> (_this as (MavericksState, Any?) -> MavericksState).invoke(p1 as MavericksState, AsyncSuccess(arg))
            // Same as branch 2, but arg must be a Throwable and is wrapped as AsyncFailure with a
            // null second argument.
            3 -> (_this as (MavericksState, Any?) -> MavericksState).invoke(p1 as MavericksState, AsyncFailure(arg as Throwable, null))
            // Runs the reducer twice on the same state: equal results pass, differing results
            // throw, and the first result becomes the new state.
            4 -> {
                val firstState = (_this as (MavericksState) -> MavericksState).invoke(p1 as MavericksState)
                // Second call with identical input; for the check to pass, both results must
                // compare equal, for example two data-class copies with equal fields.
                val secondState = _this.invoke(p1)
                val store = arg as ReducerStore

                if (firstState != secondState)  {
                    // Scans the state class's declared fields, skipping those the filter rejects,
                    // and takes the first whose values differ between the two results. For fields
                    // a=1 and b=[x], where b compares unequal across the two runs, b is the field
                    // reported.
                    val noHashCodeProp = firstState::class.java.declaredFields.asSequence()
                        .filterNot { FieldFilterLambda.INSTANCE.invoke(it) as Boolean }
                        .firstOrNull { field ->
                            try {
                                field.get(firstState) != field.get(secondState)
                            } catch (e: Throwable) {
                                    // A field that cannot be read counts as equal, so the search
                                    // moves on instead of failing.
                                    false
                            }
                        }
                    // When a differing field is found, the message names it with both values;
                    // otherwise the generic message below prints both whole states.
                    if (noHashCodeProp != null) {
                        throw IllegalArgumentException("Impure reducer set on ${store.javaClass.simpleName}! ${noHashCodeProp.name} changed from ${noHashCodeProp.get(firstState)} to ${noHashCodeProp.get(secondState)}. Ensure that your state properties properly implement hashCode.")

                    } else {
                        // If we can't find a property with bad equals then throw a generic exception.
                        throw IllegalArgumentException("Impure reducer set on ${store.javaClass.simpleName}! " +
                                "Differing states were provided by the same reducer." +
                                "Ensure that your state properties properly implement hashCode. " +
                                "First state: $firstState -> Second state: $secondState")
                    }
                }

                // Runs only when the store keeps a snapshot. It checks that the stored state still
                // hashes to the hash recorded with it, which detects in-place mutation, and then
                // stores the new state.
                store.snapshotHolder?.let { storedCopy ->
                    val storedWrapper = storedCopy.value as StateSnapshot
                    // require throws IllegalArgumentException before the snapshot is replaced, so
                    // on failure the old snapshot stays in place.
                    require(storedWrapper.state.hashCode() == storedWrapper.stateHash) { "${storedWrapper.state::class.java.simpleName} was mutated. State classes should be immutable." }
                    // Update the memoized copy.
                    storedCopy.value = StateSnapshot(firstState)
                }
                // The second result is used only for the comparison; the first is returned.
                firstState
            }
            // Removes one pending frame from the broadcaster's awaiters while holding its lock.
            // When the list becomes empty, the counter is reset to 0 inside the same lock.
            5 -> {
                (_this as FrameBroadcaster).let { pool -> synchronized(pool.lock) {
                    pool.awaiters.remove(arg as PendingFrame)
                    if (pool.awaiters.isEmpty()) {
                        pool.awaiterCount.set(0)
                    }
                } }
                Unit
            }
            // Removes the captured continuation from the waiter list while holding the list's
            // lock.
            6 -> {
                (_this as WaiterList).let { pool -> synchronized(pool.lock) { pool.entries.remove(arg as PendingContinuation) } }
                Unit
            }
            // p1 is an optional throwable passed at call time, and arg is the close cause captured
            // earlier.
            7 -> {val suppressed = p1 as Throwable?
                (_this as CompositionScheduler).let { gate -> synchronized(gate.stateLock) {
                    // Records arg as the close cause. When both arg and p1 are non-null, p1 is
                    // attached to it as suppressed unless it is a CancellationException. With a
                    // null arg the stored cause is null and p1 is dropped.
                    gate.closeCause = (arg as Throwable?)?.also { cause ->
                        if (suppressed != null && suppressed !is CancellationException) cause.addSuppressed(suppressed)
                    }

                    // Sets ShutDown inside the same lock, so the cause and the state change happen
                    // together.
                    gate.status.updateState(
                        null,
                        SchedulerState.ShutDown,
                    )
                } }
                Unit
            }
            // Writes p1 into the value cell, then adds p1 to the observed set if one was captured;
            // a null arg skips the add.
            8 -> {
                (_this as ValueCellImpl).update(p1)
                (arg as ObservedSet?)?.add(p1)
                Unit
            }
            9 -> {
                // Passes the view model, the current state and the captured result to the static
                // helper with the constant 8 unchanged.
                FinancialConnectionsSheetViewModel.h(
                    _this as FinancialConnectionsSheetViewModel,
                    p1 as FinancialConnectionsSheetState,
                    arg as SheetResult,
                    8,
                )
                Unit
            }
            10 -> {
                // Same helper as branch 9. The captured String is wrapped in a MessageResult with
                // null fields, and the constants are passed unchanged.
                FinancialConnectionsSheetViewModel.h(
                    _this as FinancialConnectionsSheetViewModel,
                    p1 as FinancialConnectionsSheetState,
                    MessageResult(arg as String, null, null, 6),
                    12,
                )
                Unit
            }
            11 -> {
                // p1 supplies the Context for both the fallback inflater and the new FrameLayout
                // parent.
                val context = p1 as Context
                // With a fragment, its a0 value is reused if set; otherwise C(null) is called and
                // its result is stored in a0 first. Without a fragment, an inflater is built from
                // the context.
                val inflater = (_this as Fragment?)?.let {
                    it.a0 ?: it.C(null).also { cloned -> it.a0 = cloned }
                } ?: LayoutInflater.from(context)
                // A fresh FrameLayout is passed as the parent argument, with false as the attach
                // flag.
                val binding = (arg as (LayoutInflater, FrameLayout, Boolean) -> BoundView).invoke(
                    inflater, FrameLayout(context), false
                )
                // Tags the root view with the binding object, and the root view becomes the
                // branch's result.
                binding.rootView().apply {
                    setTag(2131230837, binding)
                }
            }
            12 -> {
                (_this as a_2).X((p1 as FieldValue).combine(arg as FieldValue))
                Unit
            }
            // Negates the captured holder's current value, so true is pushed as false and false as
            // true.
            13 -> {
                (_this as CheckedController).checkedFlow.updateState(
                    null,
                    !(arg as MutableStateHolder<Boolean>).getValue(),
                )
                Unit
            }
            // Installs the captured position provider, recomputes the position at once, and
            // returns a PopupDisposal to the caller.
            14 -> (_this as PopupHostView).run {
                setPositionProvider(arg as PositionProvider)
                updatePosition()
                PopupDisposal()
            }
            // On RESULT_OK, forwards the result code and data to the fragment's result handler
            // under request key 1 and returns. Any other result code finishes the captured
            // activity.
            15 -> (p1 as LaunchResult).let { activityResult ->
                if (activityResult.resultCode == RESULT_OK) {
                    (_this as ResultHostFragment)
                            .resultHandler()
                            .deliverResult(
                                    RequestKeys.forCode(1),
                                    activityResult.resultCode,
                                    activityResult.data,
                            )
                    return@let
                }

                (arg as FragmentActivity).finish()
            }
            // Reports the chosen payment option first, then sets the captured flag to false.
            16 -> {
                (_this as ChoiceCallback).invoke(p1 as PaymentChoice)
                (arg as MutableStateHolder<Boolean>).setValue(false)
                Unit
            }
            // Inflates the layout id held by the input layout into the parent p1 without attaching
            // it; the inflated root must be a TextView or the cast throws.
            17 -> (_this as Context).let { context ->
                LayoutInflater.from(context).inflate(
                    (arg as CountryTextInputLayout).O0,
                    p1 as ViewGroup,
                    false,
                ) as TextView
            }
            18 -> {
                // A non-null country stores its code and clears any error. A null country clears
                // the code and shows the captured message as the error.
                val country = p1 as CountryEntry?
                (_this as CountryTextInputLayout).run {
                    selectedCountryCode = country?.code
                    if (country != null) {
                        error = null
                        isErrorEnabled = false
                    } else {
                        error = arg as String
                        isErrorEnabled = true
                    }
                }
            }
            // Reads the item at index p1 (any Number, truncated by toInt) and returns the key the
            // captured lambda computes for it. An index outside the list throws
            // IndexOutOfBoundsException.
            19 -> (_this as List<*>)[((p1 as Number).toInt())].let {
                (arg as ItemKeyLambda).invoke(it)
            }
            // Performs the same index lookup, so an out-of-range index still throws, but always
            // returns null.
            20 -> (_this as List<*>)[((p1 as Number).toInt())].let {
                null
            }
            21 -> (_this as List<*>)[((p1 as Number).toInt())].let {
                (arg as ItemKeyLambda).invoke(it)
            }
            22 -> (_this as List<*>)[((p1 as Number).toInt())].let {
                null
            }
            23 -> {
                // Acts only when the picker payload has a value; otherwise it logs a message and
                // returns Unit.
                val state = p1 as AccountPickerState
                _this as AccountPickerViewModel
                (state.d().valueOrNull() as PickerPayload?)?.let { payload ->
                    // update selected accounts
                    val selected = state.f()
                    val account = arg as x_2
                    // Ordinal 0 replaces the selection with account.c, and ordinal 1 toggles it.
                    // For example, with selected {a, b}: ordinal 1 and account.c = b gives {a},
                    // ordinal 1 and c gives {a, b, c}, and ordinal 0 and c gives {c}.
                    val updatedSelection: Set<String> = when (payload.selectionMode.ordinal) {
                        0 -> setOf(account.c)
                        1 -> {
                            if (selected.contains(account.c)) {
                                selected - account.c
                            } else {
                                selected + account.c
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The new set goes to d as a SelectionReducer first. The task is then launched
                    // with the new set, the previous set and the payload's launch flag; 3 is
                    // passed to launchDefault unchanged.
                    _this.d(
                        SelectionReducer(0, updatedSelection)
                    )
                    // select account
                    Launcher.launchDefault(
                        _this.b,
                        null,
                        SelectAccountsTask(
                            updatedSelection,
                            selected,
                            _this,
                            payload.launchFlag,
                            null,
                        ),
                        3
                    )
                    Unit
                } ?: run {
                    (_this as AccountPickerViewModel).j.a(
                        "account clicked without available payload.",
                        null,
                    )
                }
                Unit
            }
            24 -> {
                // Places the captured item at offset (0, 0), using the z-index read from the
                // captured node.
                val zIndex = (arg as LayerOrderNode).zIndex
                p1 as PlacementArea
                PlacementArea.placeAt(_this as PlaceableItem, 0, 0, zIndex)
                Unit
            }
            25 -> {
                // Sets the description from _this and the label key from arg on the same semantics
                // receiver.
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsSetters.setDescription(receiver, _this as String)
                SemanticsKeys.labelKey.assign(receiver, arg as String)
                Unit
            }
            26 -> {
                // Launches a reveal task only when the target reports chosen; otherwise this
                // branch does nothing.
                if ((p1 as DefaultTargetChosenState).isChosen()) {
                    Launcher.launchDefault(
                        _this as ScopeImpl,
                        null,
                        RevealTask(arg as RevealRequester, null),
                        3,
                    )
                }
                Unit
            }
            27 -> {
                (p1 as DefaultTargetChosenState).let {
                    // Pushes to the controller's flow only when the chosen state differs from the
                    // last seen value, then stores the new value. For example, a holder of false
                    // with a chosen target pushes true once, and a repeated chosen state pushes
                    // nothing.
                    if ((arg as MutableStateHolder<Boolean>).getValue() != it.isChosen()) {
                        (_this as FocusAwareController).chosenFlow.updateState(
                            null,
                            it.isChosen(),
                        )
                    }

                    arg.setValue(it.isChosen())
                }
                Unit
            }
            // Same negation as branch 13, applied to a ToggleController.
            28 -> {
                (_this as ToggleController).checkedFlow.updateState(
                    null,
                    !(arg as MutableStateHolder<Boolean>).getValue(),
                )
                Unit
            }
            else -> {
                // Handles every id without its own branch, including ids above 28; p1 must be a
                // String.
                val input = p1 as String
                val controller = _this as TextInputController
                // If an autofill type is set, its name is passed to the captured callback before
                // the value change is applied.
                controller.currentAutofillType()?.let { (arg as (Any?) -> Any?).invoke(it.name) }
                controller.onValueChange(input)
                Unit
            }
        }
    }
}
