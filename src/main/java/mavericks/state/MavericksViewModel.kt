package mavericks.state

import androidx.lifecycle.ViewModel
import com.airbnb.mvrx.MavericksState
import kotlin.coroutines.startCoroutine

/** A view model holding one immutable state, replaced as a whole. */
abstract class MavericksViewModel<S : MavericksState>(initialState: S) {
    var state: S = initialState
        protected set

    private val observers = ArrayList<(S) -> Unit>()

    /** Replaces the state and tells the observers. */
    fun setState(reducer: (S) -> S) {
        state = reducer(state)
        observers.toList().forEach { it(state) }
    }

    companion object {
        /** Reduces Loading into the state, runs the block, then reduces its Success or Failure. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun execute(viewModel: MavericksViewModel<*>, reducer: Function2<*, *, *>, context: kotlin.coroutines.CoroutineContext?,
                    block: Function1<*, *>, flags: Int) {
            val vm = viewModel as MavericksViewModel<MavericksState>
            val reduce = reducer as (MavericksState, Async) -> MavericksState
            vm.setState { reduce(it, Loading) }
            (block as suspend () -> Any?).startCoroutine(
                kotlin.coroutines.Continuation(context ?: kotlin.coroutines.EmptyCoroutineContext) { result ->
                    vm.setState { reduce(it, result.fold({ value -> Success(value) }, { error -> Failure(error) })) }
                })
        }

        /** Runs the task with each new successful value of the property, the current one included. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun observe(viewModel: MavericksViewModel<*>, task: Function2<*, *, *>, property: kotlin.reflect.KProperty1<*, *>) {
            val vm = viewModel as MavericksViewModel<MavericksState>
            var last: Any? = null
            val observer = { state: MavericksState ->
                val value = (property as kotlin.reflect.KProperty1<MavericksState, Any?>).get(state)
                if (value is Success && value != last) {
                    last = value
                    (task as suspend (Any?) -> Unit).startCoroutine(value.value, kotlin.coroutines.Continuation<Unit>(kotlin.coroutines.EmptyCoroutineContext) {})
                }
            }
            vm.observers.add(observer)
            observer(vm.state)
        }
    }
}

/** Keeps a Mavericks view model in an AndroidX view-model store. */
class MavericksFactoryWrapper(@JvmField val viewModel: MavericksViewModel<*>) : ViewModel()

/** Overrides of the classes and the initial state that a view model is created with. */
class MavericksConfig(
    @JvmField val viewModelClass: Class<*>?,
    @JvmField val stateClass: Class<*>?,
    @JvmField val stateTransform: (MavericksState) -> MavericksState?,
)

/** The initial-state factory a creation may name; the creation builds the state itself. */
class MavericksModelFactory<VM, S>

/** What a view model's companion implements when its create takes more than the initial state. */
interface ViewModelCreator

/** The companion class of this class, if it has one. */
internal fun Class<*>.findCompanion(): Class<*>? = declaredClasses.firstOrNull { it.simpleName == "Companion" }

/** The instance of this companion class, kept in a static field of its outer class. */
internal fun Class<*>.companionInstance(): Any? = declaringClass.getField(simpleName).get(null)

/** Whether [boxed] is the wrapper class of [primitive], such as Integer for int. */
internal fun matchesPrimitive(boxed: Class<*>, primitive: Class<*>): Boolean = boxed == primitive.kotlin.javaObjectType
