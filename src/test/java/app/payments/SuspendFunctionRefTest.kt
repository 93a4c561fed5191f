/*
 * Checks that SuspendFunctionRef adapts a plain two-argument function so it can be called as a
 * suspend function, with both arguments passed through.
 */
package app.payments

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendFunctionRefTest {
    @Test
    fun plainFunctionRunsWhereSuspendOneIsExpected() {
        val plain: (Any?, Any?) -> Any? = { a, b -> "$a+$b" }
        val ref: suspend (Any?, Any?) -> Any? =
            SuspendFunctionRef(2, plain, Any::class.java, "join", "join(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0)
        assertEquals("1+2", runBlocking { ref(1, 2) })
    }
}
