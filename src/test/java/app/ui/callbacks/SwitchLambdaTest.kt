/*
 * Exercises many branches of SwitchLambda under Robolectric. In most constructors an integer first
 * argument selects one of many unrelated callbacks, and the other overloads are chosen by their
 * argument types. Each test builds the lambda with its captured values, invokes it once, and
 * checks the side effect. The effects checked are a view model action, editor state, a navigation
 * options builder, an activity result, a dispatch mode, or a returned Disposer that undoes a
 * registration.
 */
package app.ui.callbacks

import android.app.Activity
import android.view.MotionEvent
import androidx.compose.runtime.mutableStateOf
import app.actions.ActionLambda
import authentication.HostAuthStarter
import authentication.LauncherAuthStarter
import authentication.TransactionArgs
import challenge.ChallengeResult
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import config.HostConfig
import app.compose.lambdas.Disposer
import layout.PlaceableItem
import layout.PlacementArea
import navigation.Graph
import navigation.NavigationController
import navigation.OptionsBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import richtext.SelectionRange
import textinput.EditorValue
import textlayout.AnnotatedText

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    /**
     * Packs start into the high 32 bits and end into the low 32 bits; for example, range(5, 5) is
     * (5 shl 32) or 5.
     */
    private fun range(start: Int, end: Int) = (start.toLong() shl 32) or end.toLong()

    @Test
    fun accountNumberConfirmation() {
        // The lambda posts an action to the view model instead of setting state, so the recorded
        // action is replayed on a fresh state to read the error.
        fun errorFor(account: String?, confirm: String): Int? {
            val viewModel = ManualEntryViewModel()
            SwitchLambda(10, confirm, viewModel)(ManualEntryState(account = account))
            return ((viewModel.calls.single() as ActionLambda)(ManualEntryState()) as ManualEntryState).accountError
        }
        // A mismatch is reported only once the account number itself has 1 to 17 characters.
        assertEquals(null, errorFor(null, "1"))
        assertEquals(null, errorFor("1".repeat(18), "2"))
        // A three-character mismatch gives the resource id whose text is checked below.
        assertEquals(2131821199, errorFor("123", "124"))
        // Matching 17-character values give no error, so 17 characters are still within range.
        assertEquals(null, errorFor("1".repeat(17), "1".repeat(17)))
        assertEquals("Your account numbers don't match.", RuntimeEnvironment.getApplication().getString(2131821199))
    }

    @Test
    fun digitFilterKeepsSelectionOnTheDigits() {
        val state = mutableStateOf(EditorValue(AnnotatedText(""), 0L, null))
        val seen = ArrayList<String>()
        // Input 1a2b3 with the caret at 5 and composition 1..3 is filtered to 123. The caret
        // becomes 3, the digits before offset 5. The composition becomes 1..2, the digits before
        // offsets 1 and 3.
        SwitchLambda(state, { s: String -> seen.add(s) })(EditorValue(AnnotatedText("1a2b3"), range(5, 5), SelectionRange(range(1, 3))))
        assertEquals(listOf("123"), seen)
        assertEquals(range(3, 3), state.value.selection)
        assertEquals(SelectionRange(range(1, 2)), state.value.composition)
    }

    @Test
    fun toggleUrlClickAndSelection() {
        val controller = toggles.CheckedController(false)
        // Mode 13 writes the Boolean it receives into the controller's checked state.
        SwitchLambda(13, controller, mutableStateOf<Boolean>(false))(true)
        assertEquals(true, controller.checked.value)

        val found = ArrayList<Any?>()
        val text = AnnotatedText("see docs", listOf(AnnotatedText.TextRange("https://example.invalid", 4, 8, "URL")))
        // Offset 5 lies inside the URL range 4..8 and is reported; offset 1 lies outside it and
        // adds nothing.
        SwitchLambda(12, links.UrlAnnotationHandler { found.addAll(it) }, text)(5)
        SwitchLambda(12, links.UrlAnnotationHandler { found.addAll(it) }, text)(1)
        assertEquals(listOf("https://example.invalid"), found.map { (it as AnnotatedText.TextRange).item })

        val open = mutableStateOf<Boolean>(true)
        val picked = ArrayList<SelectableItem>()
        // Mode 0 forwards the picked item, then closes the menu by setting the open state to
        // false.
        SwitchLambda(0, { item: SelectableItem -> picked.add(item) }, open)(SelectableItem("a", "A"))
        assertEquals(listOf(SelectableItem("a", "A")), picked)
        assertFalse(open.value)
        // While loading, a picked account is not forwarded.
        val accounts = ArrayList<Any?>()
        SwitchLambda(6, async.LoadingState, { account: Any? -> accounts.add(account) })(com.stripe.android.financialconnections.model.x_2("acct"))
        SwitchLambda(6, null, { account: Any? -> accounts.add(account) })(com.stripe.android.financialconnections.model.x_2("acct"))
        // Only the null-state call gets through, so one account is recorded.
        assertEquals(1, accounts.size)
    }

    @Test
    fun navigationPopsUpToTheStartUnlessAlreadyInside() {
        val root = Graph("root", 2).apply { id = 1 }
        val nested = Graph("nested", 3).apply { id = 2 }
        val start = navigation.Destination("start").apply { id = 3 }
        val other = navigation.Destination("other").apply { id = 4 }
        root.add(nested); root.add(other); nested.add(start)
        val controller = NavigationController().apply { graphOrNull = root }
        val builder = OptionsBuilder()
        SwitchLambda(14, nested, controller)(builder)
        // With no current destination the builder is told to pop up to id 3, and the enter
        // animation stays at -1.
        assertEquals(3, builder.popUpToId)
        assertEquals(-1, builder.options.enterAnim)
        // Already inside the root graph: nothing is popped.
        controller.current = other
        val inside = OptionsBuilder()
        SwitchLambda(14, nested, controller)(inside)
        // -1 means no pop target was set.
        assertEquals(-1, inside.popUpToId)
    }

    @Test
    fun challengeCompletionFinishesWithTheResult() {
        val activity = Robolectric.buildActivity(Stripe3ds2TransactionActivity::class.java).create().get()
        // Mode 1 finishes the activity with RESULT_OK and puts the result's name in the
        // challenge_result extra.
        SwitchLambda(1, activity, TransactionArgs("tx_1"))(ChallengeResult.Succeeded)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Succeeded", shadowOf(activity).resultIntent.getStringExtra("challenge_result"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun touchFilterSetsDispatchModeOnDown() {
        val state = views.DispatchState()
        var consumed = true
        var calls = 0
        val filter = input.TouchFilter { calls++; consumed }
        // A consumed down event sets dispatch mode 2.
        SwitchLambda(18, state, filter)(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(2, state.dispatchMode)
        consumed = false
        // A move event leaves the mode unchanged even though the filter now returns false.
        SwitchLambda(18, state, filter)(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, 0f, 0))
        assertEquals(2, state.dispatchMode)
        SwitchLambda(18, state, filter)(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // An unconsumed down event sets mode 3, and every event still reached the filter, giving
        // three calls.
        assertEquals(3, state.dispatchMode)
        assertEquals(3, calls)
    }

    @Test
    fun disposersUndoWhatTheyRegistered() {
        val entry = navigation.BackStackEntry(navigation.Destination("pane"))
        // Mode 16 registers one lifecycle observer and returns a Disposer that removes it.
        val disposer = SwitchLambda(16, entry, entries.EntryList())(null) as Disposer
        assertEquals(1, entry.lifecycleRegistry.observers.size)
        disposer.dispose()
        assertEquals(0, entry.lifecycleRegistry.observers.size)

        val transition = z.J_2()
        val animation = z.F_2(mutableStateOf(0f))
        // Mode 19 adds the animation and marks the transition running. Its Disposer removes the
        // animation again.
        val remove = SwitchLambda(19, transition, animation)(null) as Disposer
        assertEquals(listOf(animation), transition.animations)
        assertEquals(true, transition.isRunning.value)
        remove.dispose()
        assertEquals(emptyList<Any>(), transition.animations)

        val parent = z.j0_2()
        val child = z.j0_2()
        // Modes 21 and 23 add a child transition and an animation to the parent, with no Disposer
        // used.
        SwitchLambda(21, parent, child)(null)
        SwitchLambda(23, parent, z.f0_2("alpha"))(null)
        assertEquals(listOf(child), parent.childTransitions)
        assertEquals(1, parent.animations.size)
    }

    @Test
    fun launcherBeforeHostAndTheSmallForwarders() {
        val launcher = launchers.Launcher("auth")
        val host = com.stripe.android.view.w_2("host")
        // When the injected holder has a launcher, mode 5 builds a launcher-based starter, even
        // with a null config.
        assertTrue(SwitchLambda(5, inject.ValueProvider { launchers.HostHolder(launcher) }, null)(host) is LauncherAuthStarter)
        // Without a launcher it falls back to a starter wrapping the host it was invoked with.
        val fromHost = SwitchLambda(5, inject.ValueProvider { launchers.HostHolder(null) }, HostConfig(true))(host) as HostAuthStarter
        assertSame(host, fromHost.host)

        val items = listOf("a", "b")
        // Mode 4 calls the item content with the index and the item at that index, giving 1:b.
        assertEquals("1:b", SwitchLambda(4, lists.ItemContent { i, item -> "$i:$item" }, items)(1))
        val chosen = ArrayList<Any?>()
        // Mode 11 forwards the item at the given index.
        SwitchLambda(11, { v: Any? -> chosen.add(v) }, items)(0)
        assertEquals(listOf("a"), chosen)

        val scope = PlacementArea()
        val child = PlaceableItem(1, 1)
        val block: (Any?) -> Unit = {}
        SwitchLambda(7, child, modifiers.LayerModifier(block))(scope)
        // assertSame proves that mode 7 places the child with the layer modifier's own block
        // object.
        assertSame(block, scope.layers.single().second)

        // Mode 17 builds a repository from the context and the config source, and takes its key
        // from the source.
        val repo = SwitchLambda(17, RuntimeEnvironment.getApplication(), kotlin.coroutines.EmptyCoroutineContext)(widgets.ConfigSource("pk_test")) as widgets.ContextRepository
        assertEquals("pk_test", repo.key)

        val converter = animation.ValueConverter({ it }, { (it as Float) * 2 })
        var got: Pair<Any?, Any?>? = null
        SwitchLambda({ a: Any?, b: Any? -> got = a to b }, converter)(animation.AnimationProgress(mutableStateOf(1f), 3f))
        // The pair holds the state's 1f and the target 3f doubled to 6f by the converter.
        assertEquals(1f to 6f, got)
    }
}
