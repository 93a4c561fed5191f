// Stand-in name for the Compose state holder: the runtime's State.
package runtime

typealias ValueState = androidx.compose.runtime.State<*>
