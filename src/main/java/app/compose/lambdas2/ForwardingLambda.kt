/*
 * Captures a ComposableLambdaImpl with nine arguments and replays it when called with a Composer.
 * invoke passes the nine values unchanged and in order, ignores its second argument, and supplies
 * update of the captured flags, with the low bit set, as the changed bits.
 */
package app.compose.lambdas2

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.ChangedFlags

class ForwardingLambda(
    @JvmField val owner: ComposableLambdaImpl,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val eighth: Any?,
    @JvmField val ninth: Any?,
    @JvmField val flags: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = ChangedFlags.update(
            flags
        ) or 1

        owner.invoke(
            first,
            second,
            third,
            fourth,
            fifth,
            sixth,
            seventh,
            eighth,
            ninth,
            composer,
            changed
        )

    }
}
