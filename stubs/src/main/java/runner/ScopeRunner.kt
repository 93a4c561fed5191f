// Stand-in for kotlinx coroutineScope as the gesture code calls it.
package runner

import kotlinx.coroutines.coroutineScope

object ScopeRunner {
    suspend fun runScoped(block: suspend () -> Unit) = coroutineScope { block() }
}
