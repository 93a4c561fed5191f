/*
 * Exercises FlowOperator in its combine, map and take-while forms by collecting each result flow
 * to a list under runBlocking. It also checks that ComposeLambda emits one node whose kind depends
 * on its second argument.
 */
package app.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import app.flows.EmitCondition
import runtime.ComposerImpl

class FlowOperatorTest {
    @Test
    fun combineTransformAppliesOperationToLatestValues() = runBlocking {
        val sevenSources = Array<Flow<Any?>>(7) { flowOf(it) }
        // The last source emits twice, so combine yields a second value. That value joins the six
        // unchanged latest values with 60, giving "01234560".
        sevenSources[6] = flowOf(6, 60)
        val join = { a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any? -> listOf(a, b, c, d, e, f, g).joinToString("") }
        assertEquals(listOf("0123456", "01234560"), FlowOperator(0, sevenSources, join).toList())

        val fourSources = Array<Flow<Any?>>(4) { flowOf("s$it") }
        val concat: suspend (Any?, Any?, Any?, Any?) -> Any? = { a, b, c, d -> "$a$b$c$d" }
        assertEquals(listOf("s0s1s2s3"), FlowOperator(fourSources, concat).toList())
    }

    @Test
    fun mappedFlowStopsQuietlyAtTheFirstRejectedValue() = runBlocking {
        val double: suspend (Any?) -> Any? = { (it as Int) * 2 }
        val doubled = FlowOperator(1, flowOf(1, 2, 3, 1), double)
        // The doubled flow gives 2, 4, 6, 2, and the condition rejects 6. Collection ends there,
        // so the trailing 2 is never emitted even though it would pass.
        assertEquals(listOf(2, 4), FlowOperator(24, doubled, EmitCondition { (it as Int) < 5 }).toList())
    }

    @Test
    fun composeLambdaEmitsItsKindsElement() {
        val composer = ComposerImpl()
        composer.setContent { c: ComposerImpl, _: Int ->
            ComposeLambda(0, 0)(c, 0)
            // Kind 0 emits a spacer and kind 1 a divider, in call order.
            ComposeLambda(0, 1)(c, 0)
        }
        assertEquals(listOf("spacer", "divider"), composer.root.children.map { it.kind })
    }
}
