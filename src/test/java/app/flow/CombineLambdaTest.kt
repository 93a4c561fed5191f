/*
 * Exercises the combine reducers. Each one runs inside combineTransform over one-value flows, so
 * it receives the array of latest values and emits a single result. The any-true, map, list, join
 * and first-non-null variants are all checked this way.
 */
package app.flow

import app.ui.callbacks.PendingValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CombineLambdaTest {
    /**
     * One flowOf per value, so combineTransform hands the reducer every value in a single call.
     */
    private fun <T> latest(vararg values: T): List<Flow<T>> = values.map { flowOf(it) }

    @Test
    fun reducersCombineTheLatestValues() = runBlocking {
        assertEquals(true, combineTransform(latest(false, true)) { combineAny0(it) }.single())
        // With no inputs, the any-true reducer emits false.
        assertEquals(false, flow { combineAny0(emptyArray()) }.single())
        val pairs = latest(listOf<Pair<Any?, Any?>>("a" to 1), listOf<Pair<Any?, Any?>>("a" to 2, "b" to 3))
        // Pair lists merge in order, so the later "a" to 2 replaces "a" to 1, and "b" to 3 is
        // added.
        assertEquals(mapOf("a" to 2, "b" to 3), combineTransform(pairs) { combineMap1(it) }.single())
        assertEquals(listOf(1, 2, 3), combineTransform(latest(listOf<Any?>(1), listOf<Any?>(2, 3))) { combineList3(it) }.single())
        assertEquals(listOf("a" to 1), combineTransform(latest<Pair<Any?, Any?>>("a" to 1)) { combineList5(it) }.single())
        assertEquals("abc", combineTransform(latest("ab", "c")) { combineJoin10(it) }.single())
    }

    @Test
    fun firstNonNullSkipsNulls() = runBlocking {
        val second = PendingValue(2)
        assertSame(second, combineTransform(latest(null, second, PendingValue(3))) { combineFirst4(it) }.single())
        assertSame(second, combineTransform(latest(null, second)) { combineFirstNonNull13(it) }.single())
        // An all-null input yields null rather than failing.
        assertNull(combineTransform(latest<PendingValue?>(null, null)) { combineFirst4(it) }.single())
    }
}
