/*
 * Covers Mavericks view model creation. ViewModelFactory.create builds the state from the state
 * class's constructors, the initial argument or a companion ViewModelCreator. It stores the model
 * in the owner's ViewModelStore under a key, so a second call with that key returns the same
 * instance. StateViewModelFactory applies a MavericksConfig state transform, and its challenge
 * variant builds a new ChallengeActionViewModel on every call. The last test drives small
 * coroutine lambdas that gate, map and forward values through Ref holders and channels.
 */
package mavericks.state

import actions.FlowEmitAction
import android.os.Build
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import challenge.ChallengeActionHandler
import challenge.TransactionTimer
import channels.CancellableChannel
import channels.FailureValue
import channels.ResultWrapper
import channels.SendScope
import com.airbnb.mvrx.MavericksState
import events.EventChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import reporting.ErrorReporter
import viewmodel.ChallengeActionViewModel
import work.WorkContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

/**
 * The String constructor lets an argument such as "four" become CountState(4) by its length.
 */
data class CountState(val count: Int = 0) : MavericksState {
    constructor(start: String) : this(start.length)
}

class CountViewModel(state: CountState) : MavericksViewModel<CountState>(state)

/**
 * The companion supplies both the initial state, 41, and the model. The factory takes both from
 * it, which marks the model's source as "companion".
 */
class CompanionViewModel(state: CountState, val source: String) : MavericksViewModel<CountState>(state) {
    companion object : ViewModelCreator {
        fun initialState(context: ViewModelFactory): MavericksState = CountState(41)
        fun create(context: ViewModelFactory, state: MavericksState): CompanionViewModel = CompanionViewModel(state as CountState, "companion")
    }
}

/**
 * It has no no-argument constructor, so with a null argument the factory cannot build it and
 * throws IllegalStateException.
 */
class NoDefaultState(val count: Int) : MavericksState

/**
 * A private state class whose no-argument constructor sets count to 3, used to check creation of a
 * non-public state.
 */
private class HiddenState : MavericksState {
    val count: Int
    constructor() { count = 3 }
    constructor(count: Int) { this.count = count }
}

class AnyStateViewModel(state: MavericksState) : MavericksViewModel<MavericksState>(state)

@RunWith(RobolectricTestRunner::class)
class StateViewModelFactoryTest {
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    @Test
    fun createsTheViewModelFromItsStateClassAndKeepsItUnderItsKey() {
        val plain = ViewModelFactory.create(CountViewModel::class.java, CountState::class.java, ViewModelFactory(owner, null), "a")
        assertEquals(CountState(0), plain.state)
        // The same key "a" in the same store returns the first instance instead of building a new
        // one.
        assertSame(plain, ViewModelFactory.create(CountViewModel::class.java, CountState::class.java, ViewModelFactory(owner, null), "a"))
        // The argument picks the one-argument state constructor.
        val fromArgument = ViewModelFactory.create(CountViewModel::class.java, CountState::class.java, ViewModelFactory(owner, "four"), "b")
        assertEquals(CountState(4), fromArgument.state)
        val fromCompanion = ViewModelFactory.create(CompanionViewModel::class.java, CountState::class.java, ViewModelFactory(owner, null), "c")
        assertEquals("companion", (fromCompanion as CompanionViewModel).source)
        assertEquals(CountState(41), fromCompanion.state)
        // A primitive constructor parameter accepts the boxed argument.
        val boxed = ViewModelFactory.create(CountViewModel::class.java, CountState::class.java, ViewModelFactory(owner, 7), "d")
        assertEquals(CountState(7), boxed.state)
        // Before API 26, a non-public state class is made by its no-argument constructor too.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 25)
        val hidden = ViewModelFactory.create(AnyStateViewModel::class.java, HiddenState::class.java, ViewModelFactory(owner, null), "g")
        assertEquals(3, (hidden.state as HiddenState).count)
    }

    @Test
    fun configTransformsTheStateAndFailuresExplainThemselves() {
        // The config's lambda replaces the default CountState(0) with count 9 before the model is
        // built.
        val config = MavericksConfig(null, null) { (it as CountState).copy(count = 9) }
        // Asking for MavericksFactoryWrapper returns a wrapper holding the created view model.
        val factory = StateViewModelFactory(CountViewModel::class.java, CountState::class.java, ViewModelFactory(owner, null), "k", config, MavericksModelFactory<Any?, Any?>())
        assertEquals(CountState(9), (factory.create(MavericksFactoryWrapper::class.java) as MavericksFactoryWrapper).viewModel.state)

        val noState = runCatching { ViewModelFactory.create(CountViewModel::class.java, NoDefaultState::class.java, ViewModelFactory(owner, null), "e") }
        assertTrue(noState.exceptionOrNull() is IllegalStateException)
        // String has no constructor taking a state, so the error message names the missing primary
        // constructor.
        val noViewModel = runCatching { ViewModelFactory.create(String::class.java, CountState::class.java, ViewModelFactory(owner, null), "f") }
        assertTrue(noViewModel.exceptionOrNull()!!.message!!.contains("must have primary constructor"))
    }

    @Test
    fun challengeKindBuildsANewViewModelEachTime() {
        val handler = object : ChallengeActionHandler {}
        val timer = object : TransactionTimer {}
        val reporter = object : ErrorReporter { override fun reportError(t: Throwable) {} }
        // The challenge variant takes its dependencies directly and passes the given handler into
        // each model it creates.
        val factory = StateViewModelFactory(handler, timer, reporter, WorkContext(EmptyCoroutineContext))
        val first = factory.create(ChallengeActionViewModel::class.java)
        assertSame(handler, first.challengeActionHandler)
        assertNotSame(first, factory.create(ChallengeActionViewModel::class.java))
    }

    @Test
    fun gatedLatestValueLambdas() = runBlocking {
        val latest = Ref.ObjectRef<Any?>()
        val flag = Ref.ObjectRef<Any?>()
        // While flag is unset the gate returns the fallback "none". Once flag holds true, it
        // stores the value in latest and returns it.
        val gate = LatestValueLambda(latest, flag, "none")
        assertEquals("none", gate("a"))
        flag.element = true
        assertEquals("b", gate("b"))
        assertEquals("b", latest.element)

        val closed = Ref.BooleanRef()
        // A success unwraps to its value, while a FailureValue returns the default and sets
        // closed.
        val mapped = FlaggedMapLambda(gate, closed, "default")
        assertEquals("c", mapped(ResultWrapper("c")))
        assertEquals("default", mapped(ResultWrapper(FailureValue(null))))
        assertTrue(closed.element)

        val held = Ref.ObjectRef<Any?>()
        val value = Ref.ObjectRef<Any?>().apply { element = "held" }
        // true returns value's element "held"; false returns the default and records false in
        // held.
        val change = ChangeDetectLambda(held, value, "default")
        assertEquals("held", change(true))
        assertEquals("default", change(false))
        assertEquals(false, held.element)

        val channel = Channel<Any?>(1)
        val cancelled = Ref.BooleanRef()
        // A failure here returns the default, sets cancelled and closes the wrapped channel.
        val flags = CancellableInvokeLambda(change, CancellableChannel(channel), cancelled, "default")
        assertEquals("held", flags(ResultWrapper(true)))
        assertEquals("default", flags(ResultWrapper(FailureValue(null))))
        assertTrue(cancelled.element && channel.isClosedForReceive)

        val out = Channel<Any?>(3)
        // Each of the three flow values is sent into out, whose capacity of 3 lets all of them fit
        // before any receive.
        FlowCollectLambda(EventChannel(flowOf(1, 2, 3))).invoke(SendScope(out))
        assertEquals(listOf(1, 2, 3), List(3) { out.receive() })
    }
}
