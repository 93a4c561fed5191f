package mavericks.state

import androidx.lifecycle.ViewModel
import com.airbnb.mvrx.MavericksState

/** A view model holding one immutable state, replaced as a whole. */
abstract class MavericksViewModel<S : MavericksState>(initialState: S) {
    var state: S = initialState
        protected set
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
