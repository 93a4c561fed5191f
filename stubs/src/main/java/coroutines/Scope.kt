// Stand-in for the coroutines library's scope type under a short name.
package coroutines

typealias Scope = kotlinx.coroutines.CoroutineScope
