// Stand-in for the obfuscated Compose state: the runtime's State.
package U

typealias D_2 = androidx.compose.runtime.State<Any?>
