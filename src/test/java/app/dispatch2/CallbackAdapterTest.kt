/*
 * Tests CallbackAdapter, whose integer argument picks the role a wrapped target plays. The roles
 * covered are model-file loading, channel replies, task and provider forwarding, frame and track
 * mapping, event forwarding and snapshot observer removal. Each call builds a fresh adapter from a
 * target and a kind, then checks the returned value or the target's state. Some tests set global
 * state first: ModelFiles.folder, ModelBundle.featureRenames, CrashGuard and
 * SnapshotGlobals.applyObservers. The test that changes CrashGuard enables it again afterwards.
 */
package app.dispatch2

import channel.ReplySink
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import collections.ListCollector
import crashshield.CrashGuard
import deferred.PrimaryDeferredHandler
import deferred.SecondaryDeferredHandler
import extractor.StreamInfo
import model.ModelBundle
import model.ModelFiles
import model.ModelSpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.SessionTracker
import playback.TrackerEvent
import plugins.MethodRouter
import results.PendingResult
import snapshots.SnapshotGlobals
import storage.ReferenceTask
import tracks.TrackFormat
import tracks.TrackGroupInfo
import webviewbridge.HostApiHandler
import webviewbridge.InstanceManagerApi
import webviewbridge.PlatformException
import webviewbridge.Registrar
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Writes a little-endian file with three parts: a 4-byte header length, the JSON header bytes,
     * and 4 bytes per float. For example, the header {"a":[1]} with one float gives 4 + 9 + 4 = 17
     * bytes.
     */
    private fun modelFile(header: String, vararg floats: Float): File {
        val json = header.toByteArray()
        val buffer = ByteBuffer.allocate(4 + json.size + 4 * floats.size).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(json.size).put(json)
        floats.forEach { buffer.putFloat(it) }
        return tmp.newFile().apply { writeBytes(buffer.array()) }
    }

    @Test
    fun modelFileParsedIntoTensorsAndRuleFilesHandedOn() {
        // Models go under a temporary folder. While the rename map is in use, feature a is stored
        // as dense.weight.
        ModelFiles.folder = tmp.newFolder("models")
        ModelBundle.featureRenames = mapOf("a" to "dense.weight")
        // A rule file named from the spec's name and version, SUGGEST and 2, already sits in the
        // model directory, so that spec uses the local copy. The INTEGRITY spec fetches its rule
        // from the file URI instead.
        File(ModelFiles.directory(), "SUGGEST_2_rule").writeText("local")
        val remote = tmp.newFile("remote").apply { writeText("downloaded") }
        var ready = 0
        val local = ModelSpec("SUGGEST", 2, null).apply { h = Runnable { ready++ } }
        val download = ModelSpec("INTEGRITY", 1, remote.toURI().toString()).apply { h = Runnable { ready++ } }

        // Tensors are stored in sorted-name order: a (1x2) then b (2).
        CallbackAdapter(arrayListOf(local, download), 0).processFile(modelFile("{\"b\":[2],\"a\":[1,2]}", 1f, 2f, 3f, 4f))

        // Each spec runs its ready callback once, so the count is 2. Both specs share one parsed
        // model, and each gets its own rule file.
        assertEquals(2, ready)
        val model = local.g!!
        // Shape [1,2] takes 1 x 2 = 2 floats, so a gets (1,2) and b, with shape [2], gets the next
        // two floats, (3,4).
        assertArrayEquals(floatArrayOf(1f, 2f), model.weights["dense.weight"]!!.data, 0f)
        assertArrayEquals(floatArrayOf(3f, 4f), model.weights["b"]!!.data, 0f)
        assertEquals("local", local.f!!.readText())
        assertEquals("downloaded", download.f!!.readText())
        assertSame(model, download.g)

        // With the rename map out of use, names stay as they are.
        CrashGuard.handle(Throwable(), ModelBundle::class.java)
        val plain = ModelSpec("SUGGEST", 2, null)
        CallbackAdapter(arrayListOf(plain), 0).processFile(modelFile("{\"a\":[1]}", 5f))
        // CrashGuard.enable runs after the plain parse so that later code sees ModelBundle enabled
        // again.
        CrashGuard.enable(ModelBundle::class.java)
        assertArrayEquals(floatArrayOf(5f), plain.g!!.weights["a"]!!.data, 0f)

        // A tensor running past the end discards the whole model, so no rule is handed on.
        val spec = ModelSpec("X", 1, null)
        // Shape [3] needs three floats, but only two follow the header.
        CallbackAdapter(arrayListOf(spec), 0).processFile(modelFile("{\"a\":[3]}", 1f, 2f))
        assertNull(spec.f)
    }

    @Test
    fun hostApiAndDartRepliesAreShaped() {
        val replies = ArrayList<Any?>()
        val sink = ReplySink { replies.add(it) }
        // The three handlers differ only in their InstanceManagerApi stub. The first completes
        // with the id it was given, the second throws a PlatformException, and the third throws an
        // ordinary exception.
        val handler = HostApiHandler(Registrar(InstanceManagerApi { id, callback -> callback.done(id) }))
        CallbackAdapter(handler, 0).handleMessage(listOf(7L), sink)
        assertEquals(listOf(7L), handler.completed)
        val failing = HostApiHandler(Registrar(InstanceManagerApi { _, _ -> throw PlatformException("bad", "no instance", null) }))
        CallbackAdapter(failing, 0).handleMessage(listOf(8L), sink)
        val crashing = HostApiHandler(Registrar(InstanceManagerApi { _, _ -> throw IllegalStateException("boom") }))
        CallbackAdapter(crashing, 0).handleMessage(listOf(9L), sink)
        // Kind 10 sends the plain message to the MethodRouter and replies with its answer wrapped
        // in a one-item list.
        CallbackAdapter(MethodRouter { "echo:$it" }, 10).handleMessage("ping", sink)
        // The reply shapes are as follows. Success replies [null]. A PlatformException replies
        // with its code, message and details. Any other throwable replies with its simple class
        // name first and a details string third, which starts with the cause and stack trace.
        assertEquals(listOf(null), replies[0])
        assertEquals(listOf("bad", "no instance", null), replies[1])
        val crash = replies[2] as List<*>
        assertEquals("IllegalStateException", crash[0])
        assertTrue((crash[2] as String).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: boom"))
        assertEquals(listOf("echo:ping"), replies[3])

        val results = ArrayList<Result<Unit>>()
        val callback: (Result<Unit>) -> Unit = { results.add(it) }
        // Kind 27 turns a one-item list into success and a three-item list into a
        // PlatformException with those fields. Kind 0, given a value that is not a list, fails
        // with channel-error.
        CallbackAdapter(callback, 27).onResult(listOf(null))
        CallbackAdapter(callback, 27).onResult(listOf("code", "message", "details"))
        CallbackAdapter(callback, 0).onResult("unreachable")
        assertTrue(results[0].isSuccess)
        assertEquals("code", (results[1].exceptionOrNull() as PlatformException).code)
        assertEquals("channel-error", (results[2].exceptionOrNull() as PlatformException).code)
        val pending = PendingResult()
        // Kind 2 stores the reply on the PendingResult unchanged.
        CallbackAdapter(pending, 2).onResult("done")
        assertEquals("done", pending.reply)
    }

    @Test
    fun taskProviderAndMediaCallbacksForward() {
        // The task has already finished with 5. Kind 0 copies that result into the completion
        // source, and kind 4 returns the ReferenceTask's mapping of it, 5 * 2 = 10.
        val finished = TaskCompletionSource<Any?>().apply { setResult(5) }.task
        val source = TaskCompletionSource<Any?>()
        CallbackAdapter(source, 0).then(finished)
        assertEquals(5, source.task.result)
        assertEquals(10, CallbackAdapter(ReferenceTask { (it as Int) * 2 }, 4).then(finished))

        val primary = PrimaryDeferredHandler()
        val secondary = SecondaryDeferredHandler()
        // Kind 8 stores the provider on the primary handler and kind 9 on the secondary one, and
        // each keeps its own provider.
        CallbackAdapter(primary, 8).onProviderReady { "p" }
        CallbackAdapter(secondary, 9).onProviderReady { "s" }
        assertEquals("p", primary.provider!!.get())
        assertEquals("s", secondary.provider!!.get())

        // 2,000,000 maps to 48,000 x 2,000,000 / 1,000,000 = 96,000. 10,000,000 would give
        // 480,000, which is clamped to the last index, 100,000 - 1 = 99,999. A negative time is
        // clamped to 0.
        val stream = CallbackAdapter(StreamInfo(48_000, 100_000), 0)
        assertEquals(96_000L, stream.toFrameIndex(2_000_000))
        assertEquals(99_999L, stream.toFrameIndex(10_000_000))
        assertEquals(0L, stream.toFrameIndex(-5))

        val group = TrackGroupInfo(listOf(TrackFormat(1280, 720, 2_000_000), TrackFormat(3840, 2160, 9_000_000)))
        // Against the 1920x1080 parameters, the 1280x720 track comes back within bounds and
        // supported, and the 3840x2160 track comes back as neither. The values 4 and 3 are passed
        // once per track.
        val infos = CallbackAdapter(TrackParameters(1920, 1080), 0).selectTracks(1, group, intArrayOf(4, 3))
            .map { it as VideoCandidate }
        assertEquals(listOf(true to true, false to false), infos.map { it.withinBounds to it.supported })

        val tracker = SessionTracker()
        val collector = ListCollector()
        val event = TrackerEvent("seek")
        // Kind 21 appends the event to the tracker's list, and kind 0 appends it to the
        // collector's items.
        CallbackAdapter(tracker, 21).accept(event)
        CallbackAdapter(collector, 0).accept(event)
        assertEquals(listOf(event), tracker.events)
        assertEquals(listOf<Any?>(event), collector.items)
    }

    @Test
    fun snapshotObserverRemoved() {
        val observer = { _: Any?, _: Any? -> Unit }
        val other = Any()
        // The adapter wrapping observer removes only that same observer from the global list, and
        // other stays.
        SnapshotGlobals.applyObservers = listOf(observer, other)
        CallbackAdapter(observer as kotlin.jvm.functions.Function2<*, *, *>).removeFromListeners()
        assertEquals(listOf(other), SnapshotGlobals.applyObservers)
    }
}
