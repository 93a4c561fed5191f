// Stand-in for the obfuscated coroutine scope: kotlinx's CoroutineScope.
package Ad

typealias c_2 = kotlinx.coroutines.CoroutineScope
