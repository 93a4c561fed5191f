// Stand-in for Compose's tap gesture detector: for each press runs onPress, then onTap when it was released.
package B

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object a1_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(scope: w0.G_2, onPress: Function3<Any?, Any?, Any?, Any?>?, onTap: Function1<*, *>?, continuation: Continuation<Any?>, default: Int): Any? {
        val detect: suspend () -> Unit = {
            for ((position, released) in scope.presses) {
                val offset = l0.c_2(position)
                (onPress as (suspend (Any?, Any?) -> Unit)?)?.invoke(e0_2(released), offset)
                if (released) (onTap as ((Any?) -> Any?)?)?.invoke(offset)
            }
        }
        return detect.startCoroutineUninterceptedOrReturn(continuation)
    }
}
