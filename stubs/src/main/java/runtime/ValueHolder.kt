// Stand-in name for the Compose mutable state: the runtime's MutableState.
package runtime

typealias ValueHolder<T> = androidx.compose.runtime.MutableState<T>
