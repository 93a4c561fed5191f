/*
 * Combines several flows into one flow whose values come from one of eighteen reducing bodies
 * picked by kind. Collecting it collects every source flow through combineTransform. Each time any
 * source emits, once all of them have emitted at least once, the array of latest values goes to
 * reduce along with the downstream collector. reduce casts that collector and converts the array
 * to the element type that the chosen body takes, then runs the body with the collector as its
 * receiver.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * The latest values of [flows], reduced on each change by the combine body numbered [kind]
 * (combineAny0 to combineList17).
 */
class CombinedFlow(private val flows: Array<out Flow<Any?>>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combineTransform(flows.toList()) { values -> reduce(this, values) }.collect(collector)
    }

    /**
     * The collector casts are erased at runtime. Only typed's element casts are checked, and each
     * element is checked only against T's class.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun reduce(out: FlowCollector<Any?>, values: Array<Any?>) {
        // Kinds 0 to 16 are matched one by one. Any other number, such as 17, 40 or -1, goes to
        // combineList17.
        when (kind) {
            0 -> (out as FlowCollector<Boolean>).combineAny0(typed(values))
            1 -> (out as FlowCollector<Map<Any?, Any?>>).combineMap1(typed(values))
            2 -> (out as FlowCollector<Map<Any?, Any?>>).combineMap2(typed(values))
            3 -> (out as FlowCollector<List<Any?>>).combineList3(typed(values))
            4 -> (out as FlowCollector<app.ui.callbacks.PendingValue?>).combineFirst4(typed(values))
            5 -> (out as FlowCollector<List<Pair<Any?, Any?>>>).combineList5(typed(values))
            6 -> (out as FlowCollector<app.ui.callbacks.PendingValue?>).combineFirst6(typed(values))
            7 -> (out as FlowCollector<List<Any?>>).combineList7(typed(values))
            8 -> (out as FlowCollector<List<Any?>>).combineList8(typed(values))
            9 -> (out as FlowCollector<List<Any?>>).combineList9(typed(values))
            10 -> (out as FlowCollector<String>).combineJoin10(typed(values))
            11 -> (out as FlowCollector<app.ui.callbacks.PendingValue?>).combineFirst11(typed(values))
            12 -> (out as FlowCollector<List<Any?>>).combineList12(typed(values))
            13 -> (out as FlowCollector<app.ui.callbacks.PendingValue?>).combineFirstNonNull13(typed(values))
            14 -> (out as FlowCollector<List<Any?>>).combineList14(typed(values))
            15 -> (out as FlowCollector<List<Any?>>).combineList15(typed(values))
            16 -> (out as FlowCollector<Map<Any?, Any?>>).combineMap16(typed(values))
            else -> (out as FlowCollector<List<Any?>>).combineList17(typed(values))
        }
    }

    // The combine bodies take arrays of their own element type.
    private inline fun <reified T> typed(values: Array<Any?>): Array<T> = Array(values.size) { values[it] as T }
}
