// Stand-in for the obfuscated Compose mutable state: the runtime's MutableState.
package U

typealias Z_2 = androidx.compose.runtime.MutableState<Any?>
