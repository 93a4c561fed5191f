package app.paymentsheet.compose

import vd.F_2
import wb.a_2
import yd.T_2
import yd.o0_2

/** Pushes the source's flag into the flow when launched. */
class EmitBooleanCoroutine(
    val flow: T_2,
    val source: a_2,
) : suspend (F_2) -> Unit {

    override suspend fun invoke(scope: F_2) {
        // source.b is read when the coroutine runs, not when it is built.
        (flow as o0_2).k(source.b)
    }
}
