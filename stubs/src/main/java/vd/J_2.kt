// Stand-in for the obfuscated coroutine launch: kotlinx's launch.
package vd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object J_2 {
    /**
     * The default mask is ignored here, and a null context becomes EmptyCoroutineContext, which is
     * kotlinx launch's own default. The start mode is always CoroutineStart.DEFAULT.
     */
    @JvmStatic
    fun l(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, default: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
