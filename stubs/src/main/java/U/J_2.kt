// Stand-in for the Compose runtime's obfuscated coroutine scope helper: a scope for the composition.
package U

import kotlinx.coroutines.CoroutineScope

object J_2 {
    @JvmStatic
    fun f(context: kotlin.coroutines.CoroutineContext, composer: androidx.compose.runtime.Composer): CoroutineScope = CoroutineScope(context)
}

/** The remembered holder of a composition's coroutine scope. */
class y_2(@JvmField val a: CoroutineScope)
