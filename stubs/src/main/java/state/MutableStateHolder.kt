// Stand-in names for Compose's MutableState and derived State: the one snapshot state.
package state

typealias MutableStateHolder<T> = androidx.compose.runtime.MutableState<T>

typealias ComputedState = androidx.compose.runtime.State<Any?>
