/*
 * Checks that DismissCallbackLambda calls dismiss or cancel on its handler according to its
 * integer kind.
 */
package app.ui

import host.DismissHandler
import org.junit.Assert.assertEquals
import org.junit.Test

class DismissCallbackLambdaTest {
    @Test
    fun dismissOrCancelByKind() {
        val calls = mutableListOf<String>()
        val handler = object : DismissHandler {
            override fun dismiss() { calls.add("dismiss") }
            override fun cancel() { calls.add("cancel") }
        }
        DismissCallbackLambda(handler, 0)()
        DismissCallbackLambda(null, 0)()
        DismissCallbackLambda(handler, 1)()
        DismissCallbackLambda(handler, 2)()
        DismissCallbackLambda(handler, 5)()
        // Kinds 0, 1 and 5 dismiss and only kind 2 cancels. The null handler adds no entry, so
        // five calls leave four entries.
        assertEquals(listOf("dismiss", "dismiss", "cancel", "dismiss"), calls)
    }
}
