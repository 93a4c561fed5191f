// Stand-in for the coroutines library's launch scope type.
package coroutines

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
