/*
 * Checks two MiscUtils helpers. The parsers turn "Type.value" names into integers and throw
 * NoSuchFieldException naming any input they cannot match, and completeWithTaskResult answers a
 * result sink with the error message when a task failed or with success when it completed.
 */
package app.dispatch

import channel.ResultSink
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.Serializable
import java.util.HashMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MiscUtilsTest {
    @Test
    fun flutterEnumNamesDecodeToOrdinals() {
        assertEquals(2, MiscUtils.parseBrightness("Brightness.dark"))
        // A null haptic type maps to 1, while a null brightness throws, as checked below.
        assertEquals(1, MiscUtils.parseHapticFeedbackType(null))
        assertEquals(5, MiscUtils.parseHapticFeedbackType("HapticFeedbackType.selectionClick"))
        assertEquals(3, MiscUtils.parseSystemSoundType("SystemSoundType.alert"))
        // The message names the kind of enum and echoes the unmatched input.
        val unknown = assertThrows(NoSuchFieldException::class.java) { MiscUtils.parseSystemSoundType("beep") }
        assertEquals("No such SoundType: beep", unknown.message)
        assertThrows(NoSuchFieldException::class.java) { MiscUtils.parseBrightness(null) }
    }

    @Test
    fun taskOutcomeAnswersTheChannel() {
        val answers = ArrayList<Any?>()
        val sink = object : ResultSink {
            override fun error(message: String, details: HashMap<*, *>) {
                answers.add(message)
            }

            override fun success(result: Serializable?) {
                answers.add("ok")
            }
        }
        val failed = TaskCompletionSource<String>()
        // Both tasks are already complete before they are passed in, and the assertion expects the
        // failure and then the success, in call order.
        failed.setException(IllegalStateException("no camera"))
        MiscUtils.completeWithTaskResult(sink, failed.task)
        val done = TaskCompletionSource<String>()
        done.setResult("scan")
        MiscUtils.completeWithTaskResult(sink, done.task)
        assertEquals(listOf("no camera", "ok"), answers)
    }
}
