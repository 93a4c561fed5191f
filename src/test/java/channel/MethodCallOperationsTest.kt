/*
 * Tests two method-call wrappers. ChannelMethodCall reads its flags and SQL from an IncomingCall's
 * argument map and answers a CallResult. PaymentMethodCall keeps its own outcome and appends it to
 * a batch list unless built with the suppress flag. Both report errors under the code sqlite_error
 * with the given message and data.
 */
package channel

import channels.CallResult
import channels.IncomingCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MethodCallOperationsTest {
    /**
     * Records each callback as a list, so call order and arguments can be compared in one
     * assertion.
     */
    private class Recorder : CallResult {
        val calls = ArrayList<List<Any?>>()
        override fun success(result: Any?) { calls.add(listOf("success", result)) }
        override fun error(code: String, message: String?, details: Any?) { calls.add(listOf(code, message, details)) }
    }

    @Test
    fun channelCallAnswersItsResultAndPrintsItself() {
        val result = Recorder()
        // noResult is true, so hasNoResult and isSuppressed both hold. transactionId is present
        // with a null value and still counts for hasTransactionId.
        val args = mapOf("sql" to "SELECT 1", "arguments" to listOf(1), "noResult" to true, "transactionId" to null)
        val op = ChannelMethodCall(IncomingCall("query", args), result)
        assertTrue(op.hasNoResult())
        assertTrue(op.isSuppressed())
        assertTrue(op.hasTransactionId())
        // toString joins the method name, the SQL and the arguments list with spaces.
        assertEquals("query SELECT 1 [1]", op.toString())
        op.success(5)
        op.error("boom", hashMapOf("a" to 1))
        assertEquals(listOf(listOf("success", 5), listOf("sqlite_error", "boom", hashMapOf("a" to 1))), result.calls)
        // Only an explicit true counts as noResult.
        assertFalse(ChannelMethodCall(IncomingCall("query", mapOf("noResult" to "true")), result).hasNoResult())
    }

    @Test
    fun batchEntryCollectsItsOutcomeUnlessSuppressed() {
        val list = ArrayList<Any?>()
        val ok = PaymentMethodCall(mapOf("method" to "insert", "sql" to "INSERT"), false)
        ok.success(7)
        ok.appendResult(list)
        val failed = PaymentMethodCall(mapOf("method" to "update"), false)
        failed.error("locked", hashMapOf("sql" to "UPDATE"))
        failed.appendError(list)
        assertEquals(
            listOf(mapOf("result" to 7), mapOf("error" to mapOf("code" to "sqlite_error", "message" to "locked", "data" to hashMapOf("sql" to "UPDATE")))),
            list,
        )
        val quiet = PaymentMethodCall(mapOf("method" to "delete"), true)
        quiet.success(1)
        quiet.appendResult(list)
        quiet.appendError(list)
        // The suppressed call appended neither a result nor an error, leaving the two earlier
        // entries.
        assertEquals(2, list.size)
        assertTrue(quiet.isSuppressed())
        // This call has no arguments key, so the last part prints as null.
        assertEquals("insert INSERT null", ok.toString())
        assertFalse(ok.hasTransactionId())
    }
}
