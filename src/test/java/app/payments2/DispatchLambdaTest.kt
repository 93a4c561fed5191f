/*
 * Runs DispatchLambda through one case per behaviour and checks the side effect each case leaves
 * on the objects it captured. Most constructions pass an integer kind first, then the captured
 * objects, and each case invokes the lambda with the argument that kind expects. Robolectric is
 * needed because several kinds build Android views, fragments and activities.
 */
package app.payments2

import accountpicker.ItemKeyLambda
import accountpicker.PickerPayload
import accountpicker.SelectionMode
import activityresult.LaunchResult
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.node.LayoutNode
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
import countries.CountryEntry
import elements.ChoiceCallback
import fields.AutofillType
import fields.FocusAwareController
import fields.TextInputController
import fields.ToggleController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import modifiers.CombinedFieldValue
import modifiers.FieldValue
import modifiers.LayerOrderNode
import paymentmodel.PaymentChoice
import placement.PlaceableItem
import placement.PlacementArea
import popups.PopupDisposal
import popups.PopupHostView
import relocation.RevealRequester
import runtime.CompositionScheduler
import runtime.FrameBroadcaster
import runtime.MutableStateHolder
import runtime.PendingFrame
import runtime.SchedulerState
import runtime.ValueCellImpl
import screens.ResultHostFragment
import scopes.ScopeImpl
import selection.GooglePaySelection
import sheetresults.MessageResult
import sheetresults.SheetResult
import statestore.AsyncFailure
import statestore.AsyncSuccess
import statestore.LifecycleStateObserver
import statestore.ReducerStore
import statestore.SnapshotHolder
import statestore.StateSnapshot
import targets.DefaultTargetChosenState
import toggles.CheckedController
import tracking.ObservedSet
import waiters.WaiterList
import kotlinx.coroutines.CancellationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    /**
     * items is part of equals and hashCode, so adding to the list in place changes the state
     * without creating a new Counter; the mutation case below relies on that.
     */
    data class Counter(val count: Int, val items: MutableList<Int> = mutableListOf()) : MavericksState

    /**
     * Writable MutableStateHolder backed by a plain field, so a test can seed what a lambda reads
     * and read back what it wrote.
     */
    private class Holder(var held: Boolean) : MutableStateHolder<Boolean> {
        override fun getValue() = held
        override fun setValue(value: Boolean) {
            held = value
        }
    }

    /**
     * Returns null when block completes and the message when it throws IllegalArgumentException;
     * any other exception escapes and fails the test, so checks made with this helper also pin the
     * exception type.
     */
    private fun message(block: () -> Unit): String? = try {
        block()
        null
    } catch (e: IllegalArgumentException) {
        e.message
    }

    @Test
    fun sheetAndAsyncReducersWithPurityCheck() {
        // Kind 0 replaces the list and the selection from its captured values and keeps isEditing
        // from the incoming state.
        val state = SheetState(listOf("old"), null, isEditing = true)
        assertEquals(SheetState(listOf("pm_1"), GooglePaySelection, isEditing = true),
            DispatchLambda(0, listOf("pm_1"), GooglePaySelection)(state))

        // The reducer stores the hash of the async value it receives: kind 2 wraps the captured
        // "v" in AsyncSuccess, and kind 3 wraps the throwable in AsyncFailure with a null second
        // field.
        val setAsync = { s: MavericksState, async: Any? -> Counter((s as Counter).count + 1, mutableListOf(async.hashCode())) }
        assertEquals(Counter(1, mutableListOf(AsyncSuccess("v").hashCode())), DispatchLambda(2, setAsync, "v")(Counter(0)))
        val boom = IllegalStateException("boom")
        assertEquals(Counter(1, mutableListOf(AsyncFailure(boom, null).hashCode())), DispatchLambda(3, setAsync, boom)(Counter(0)))

        // A pure reducer passes and replaces the kept snapshot.
        val kept = SnapshotHolder(StateSnapshot(Counter(0)))
        val pure = { s: MavericksState -> Counter((s as Counter).count + 1) }
        assertEquals(Counter(1), DispatchLambda(4, pure, ReducerStore(kept))(Counter(0)))
        assertEquals(Counter(1), (kept.value as StateSnapshot).state)

        // calls++ gives 0 on the first run and 1 on the second, so kind 4 must run the reducer at
        // least twice to report count changing from 0 to 1.
        var calls = 0
        val impure = { _: MavericksState -> Counter(calls++) }
        assertTrue(message { DispatchLambda(4, impure, ReducerStore(null))(Counter(0)) }!!
            .startsWith("Impure reducer set on ReducerStore! count changed from 0 to 1."))

        // The Counter is wrapped in the kept snapshot before its list changes, so kind 4 reports
        // the mutation even though the reducer is pure.
        val mutable = Counter(0)
        val mutated = SnapshotHolder(StateSnapshot(mutable))
        mutable.items.add(1)
        assertEquals("Counter was mutated. State classes should be immutable.",
            message { DispatchLambda(4, pure, ReducerStore(mutated))(Counter(0)) })
    }

    @Test
    fun recomposerShutdownWaitersCellsAndObserver() {
        // With two frames and a count of 2, kind 5 leaves the count at 2 after the first frame and
        // sets it to 0 after the second.
        val broadcaster = FrameBroadcaster()
        val first = PendingFrame()
        val second = PendingFrame()
        broadcaster.awaiters.addAll(listOf(first, second))
        broadcaster.awaiterCount.set(2)
        DispatchLambda(5, broadcaster, first)(null)
        assertEquals(2, broadcaster.awaiterCount.get())
        DispatchLambda(5, broadcaster, second)(null)
        assertEquals(0, broadcaster.awaiterCount.get())

        val waiters = WaiterList()
        val waiter = coroutines.PendingContinuation()
        waiters.entries.add(waiter)
        DispatchLambda(6, waiters, waiter)(null)
        assertTrue(waiters.entries.isEmpty())

        // Kind 7 stores the captured cause as the close cause, adds the invocation's exception to
        // that cause as suppressed, and moves the status to ShutDown.
        val scheduler = CompositionScheduler()
        val cause = IllegalStateException("closed")
        val late = IllegalArgumentException("late")
        DispatchLambda(7, scheduler, cause)(late)
        assertSame(cause, scheduler.closeCause)
        assertEquals(listOf(late), cause.suppressed.toList())
        assertEquals(SchedulerState.ShutDown, scheduler.status.value)
        val quiet = IllegalStateException("quiet")
        // A CancellationException passed at invocation is not added as suppressed.
        DispatchLambda(7, CompositionScheduler(), quiet)(CancellationException())
        assertTrue(quiet.suppressed.isEmpty())

        // Kind 8 writes the argument into the cell and records it only when a set was captured: 5
        // is written and recorded, 6 is only written, so the cell ends at 6 and the set holds only
        // 5.
        val cell = ValueCellImpl(0)
        val observed = ObservedSet()
        DispatchLambda(8, cell, observed)(5)
        DispatchLambda(8, cell, null)(6)
        assertEquals(6, cell.value)
        assertEquals(setOf<Any?>(5), observed)

        val registry = t_2()
        val observer = LifecycleStateObserver()
        registry.observers.add(observer)
        DispatchLambda(1, registry, observer)(null)
        assertTrue(registry.observers.isEmpty())
    }

    @Test
    fun sheetFinishViewsAndActivityResult() {
        // Kind 9 finishes with the captured result as it is; kind 10 wraps a captured string in
        // MessageResult first.
        val viewModel = FinancialConnectionsSheetViewModel(FinancialConnectionsSheetState())
        val result = object : SheetResult() {}
        DispatchLambda(9, viewModel, result)(FinancialConnectionsSheetState())
        assertSame(result, viewModel.finishedWith)
        DispatchLambda(10, viewModel, "failed")(FinancialConnectionsSheetState())
        assertEquals("failed", (viewModel.finishedWith as MessageResult).message)

        val context = RuntimeEnvironment.getApplication()
        val fragment = Fragment().apply { this.context = context }
        val inflate = { inflater: LayoutInflater, parent: FrameLayout, attach: Boolean ->
            val root = LinearLayout(inflater.context)
            object : BoundView {
                override fun rootView(): View = root
            }
        }
        // Without a kind, the lambda takes a fragment and an inflater; invoking it with a context
        // returns the root view, which carries the BoundView as a tag.
        val root = DispatchLambda(fragment, inflate)(context) as View
        assertTrue(root.getTag(2131230837) is BoundView)
        assertTrue(fragment.a0 != null)

        // Kind 15: RESULT_OK forwards the request key, code and data to the host's handler and
        // leaves the activity running, while RESULT_CANCELED finishes it.
        val host = ResultHostFragment()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val data = Intent("done")
        DispatchLambda(15, host, activity)(LaunchResult(Activity.RESULT_OK, data))
        assertEquals(Triple("request_1", Activity.RESULT_OK, data), host.resultHandler().delivered.single())
        assertFalse(activity.isFinishing)
        DispatchLambda(15, host, activity)(LaunchResult(Activity.RESULT_CANCELED, null))
        assertTrue(activity.isFinishing)

        val countryField = CountryTextInputLayout(context)
        assertTrue(DispatchLambda(17, context, countryField)(FrameLayout(context)) is TextView)
        // Kind 18: a null entry shows the captured text as an enabled error, and a real entry
        // selects its code and clears and disables the error.
        DispatchLambda(18, countryField, "Choose a country")(null)
        assertEquals("Choose a country", countryField.error)
        assertTrue(countryField.isErrorEnabled)
        DispatchLambda(18, countryField, "Choose a country")(CountryEntry("FR", "France"))
        assertEquals("FR", countryField.selectedCountryCode)
        assertNull(countryField.error)
        assertFalse(countryField.isErrorEnabled)
    }

    @Test
    fun togglesPopupChoicePlacementSemanticsFocusAndText() {
        // Kind 13 turns the controller from false to true and leaves the holder false; kind 28
        // turns a toggle from true to false.
        val checkbox = CheckedController(false)
        val checked = Holder(false)
        DispatchLambda(13, checkbox, checked)(null)
        assertEquals(true, checkbox.checkedFlow.value)
        assertFalse(checked.held)
        val toggle = ToggleController(true)
        DispatchLambda(28, toggle, Holder(true))(null)
        assertEquals(false, toggle.checkedFlow.value)

        val popup = PopupHostView(10, 20)
        // Kind 14 offsets the popup through the provider, so (10, 20) becomes (11, 22).
        val disposal = DispatchLambda(14, popup, popups.PositionProvider { x, y -> x + 1 to y + 2 })(null)
        assertTrue(disposal is PopupDisposal)
        assertEquals(11 to 22, popup.position)

        val chosen = ArrayList<PaymentChoice>()
        val expanded = Holder(true)
        val card = PaymentChoice("Card")
        DispatchLambda(16, ChoiceCallback { chosen.add(it) }, expanded)(card)
        assertEquals(listOf(card), chosen)
        assertFalse(expanded.held)

        // Kind 19 maps index 1 to the second account's id; kind 20 gives null for index 0.
        val accounts = listOf(x_2("acct_1"), x_2("acct_2"))
        assertEquals("acct_2", DispatchLambda(19, accounts, ItemKeyLambda())(1))
        assertNull(DispatchLambda(20, accounts, ItemKeyLambda())(0))

        val node = LayoutNode("Box")
        val outer = object : FieldValue {}
        val inner = object : FieldValue {}
        // Kind 12 combines the invocation argument first with the captured value second.
        DispatchLambda(12, node, inner)(outer)
        assertEquals(CombinedFieldValue(outer, inner), node.modifier)

        val placeable = PlaceableItem()
        DispatchLambda(24, placeable, LayerOrderNode(2f))(PlacementArea())
        assertTrue(placeable.placed)
        assertEquals(2f, placeable.zIndex)

        val semantics = LinkedHashMap<String, Any?>()
        val receiver = object : SemanticsPropertyReceiver {
            override fun set(key: String, value: Any?) {
                semantics[key] = value
            }
        }
        DispatchLambda(25, "Pay", "Checked")(receiver)
        assertEquals(listOf("Pay"), semantics["ContentDescription"])
        assertEquals("Checked", semantics["StateDescription"])

        // Kind 26 requests a reveal only for a true state, so false then true gives one request;
        // the unconfined scope runs any started work before the call returns.
        val requester = RevealRequester()
        val scope = ScopeImpl(Dispatchers.Unconfined)
        DispatchLambda(26, scope, requester)(DefaultTargetChosenState(false))
        DispatchLambda(26, scope, requester)(DefaultTargetChosenState(true))
        assertEquals(1, requester.requests)

        // Kind 27 sets the flow and the holder only while the holder is false; once the holder is
        // true, a later true state leaves the reset flow at false.
        val focus = FocusAwareController()
        val remembered = Holder(false)
        DispatchLambda(27, focus, remembered)(DefaultTargetChosenState(true))
        assertEquals(true, focus.chosenFlow.value)
        assertTrue(remembered.held)
        focus.chosenFlow.updateState(null, false)
        DispatchLambda(27, focus, remembered)(DefaultTargetChosenState(true))
        assertEquals(false, focus.chosenFlow.value)

        val reported = ArrayList<Any?>()
        val field = TextInputController(AutofillType.PostalCode)
        // Kind 29 reports the autofill type's name and stores the argument as the field value.
        DispatchLambda(29, field, { name: Any? -> reported.add(name) })("94107")
        assertEquals(listOf<Any?>("PostalCode"), reported)
        assertEquals("94107", field.value)
    }

    @Test
    fun accountPickerClickUpdatesSelectionAndStartsTask() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // In Single mode kind 23 replaces {"a"} with the clicked {"b"} and submits it; the
        // unconfined scope lets submission finish before the assertions.
        val single = AccountPickerState(AsyncSuccess(PickerPayload(SelectionMode.Single, false)), setOf("a"))
        val singleVm = AccountPickerViewModel(single, scope)
        DispatchLambda(23, singleVm, x_2("b"))(single)
        assertEquals(setOf("b"), singleVm.state.f())
        assertEquals(setOf("b"), singleVm.submitted)

        val multiple = AccountPickerState(AsyncSuccess(PickerPayload(SelectionMode.Multiple, true)), setOf("a", "b"))
        val multipleVm = AccountPickerViewModel(multiple, scope)
        // In Multiple mode, clicking an id that is already selected removes it, leaving {"a"}.
        DispatchLambda(23, multipleVm, x_2("b"))(multiple)
        assertEquals(setOf("a"), multipleVm.submitted)

        // With a failed payload there is nothing to pick from: an error message is recorded and
        // nothing is submitted.
        val loading = AccountPickerState(AsyncFailure(IllegalStateException(), null), emptySet())
        val loadingVm = AccountPickerViewModel(loading, scope)
        DispatchLambda(23, loadingVm, x_2("b"))(loading)
        assertEquals(listOf("account clicked without available payload."), loadingVm.j.errors)
        assertNull(loadingVm.submitted)
    }
}
