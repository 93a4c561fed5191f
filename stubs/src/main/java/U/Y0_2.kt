// Stand-in for the obfuscated Compose state: the runtime's State.
package U

typealias Y0_2 = androidx.compose.runtime.State<Any?>
