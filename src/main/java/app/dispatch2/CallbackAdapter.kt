/*
 * Routes callbacks from many interfaces to the object held in target, with kind choosing the
 * handler when one method serves several uses. accept, handleMessage, onProviderReady, onResult
 * and then branch on kind, while the other methods cast target to a single type and ignore kind.
 * The longest path, processFile, parses a binary file of named float tensors, renames them into
 * features, builds a model and then fetches or processes one rule file per spec. The handler
 * branches of handleMessage and onResult answer their reply sink or callback on success, on
 * failure and on a non-list reply.
 */
package app.dispatch2

import android.util.Log
import channel.ChannelReplies
import channel.ReplySink
import collections.ListCollector
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.storage.StorageRegistrar
import common.ChannelErrors
import common.Numbers
import common.ValueConsumer
import components.ComponentLookup
import components.InstanceFactory
import crashshield.CrashGuard
import deferred.PrimaryDeferredHandler
import deferred.SecondaryDeferredHandler
import download.FileDownloadTask
import download.FileReadyCallback
import extractor.StreamInfo
import extractor.TimeConverter
import inject.ComponentProvider
import inject.ProviderHandler
import lazyvalues.LazyValue
import listeners.EventCallback
import messaging.MessageCallback
import messaging.ReplyCallback
import model.FloatTensor
import model.ModelBundle
import model.ModelFiles
import model.ModelSpec
import playback.SessionTracker
import playback.TrackerEvent
import plugins.MethodRouter
import reports.ReportSupplier
import results.PendingResult
import settings.SettingsTask
import snapshots.SnapshotGlobals
import storage.ListingTask
import storage.ReferenceTask
import storage.TransferTask
import store.StoreTask
import strings.StringJoins
import tasks.CompletionHelpers
import tasks.InstanceProvider
import tracks.TrackGroupInfo
import webviewbridge.CompletionCallback
import webviewbridge.HostApiHandler
import webviewbridge.InstanceManagerApi
import webviewbridge.PlatformException
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.text.Charsets
import org.json.JSONObject

/**
 * Adapter that forwards each callback to [target]; [kind] tells which handler it stands for.
 */
class CallbackAdapter : TrackInfoFactory, EventCallback, MessageCallback, TimeConverter, Continuation<Any?, Any?>,
    FileReadyCallback, ProviderHandler, ReplyCallback, InstanceProvider, LazyValue, ValueConsumer, InstanceFactory {
    /**
     * Selects the branch in the methods that switch on it; the second constructor always sets 26.
     */
    @JvmField
    val kind: Int

    /**
     * The object each callback forwards to; its expected type depends on the method called and on
     * kind.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(function: Function2<*, *, *>) {
        kind = 26
        // Only a Lambda is accepted here; a Function2 that is not a Lambda fails the cast.
        target = function as Lambda<*>
    }

    /**
     * Holding SnapshotGlobals.LOCK makes reading applyObservers and assigning the collection
     * without this observer one step with respect to other code holding the same lock, so a
     * concurrent change in between is not lost.
     */
    fun removeFromListeners() {
        val observer = target as Lambda<*>
        synchronized(SnapshotGlobals.LOCK) {
            SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers - observer
        }
    }

    override fun accept(value: Any?) {
        when (kind) {
            // Kind 21 dispatches the event to a SessionTracker; every other kind appends it to a
            // ListCollector.
            21 -> SessionTracker.dispatch(target as SessionTracker?, value as TrackerEvent?)
            else -> {
                val event = value as TrackerEvent?
                (target as ListCollector).add(event)
            }
        }
    }


    /**
     * Expects a file laid out as a 4-byte little-endian header length, a UTF-8 JSON header mapping
     * tensor names to shape arrays, then the float data of each tensor back to back in sorted-name
     * order.
     */
    override fun processFile(localFile: File) {
        val specs = target as ArrayList<*>
        // Tensors read from the file keyed by name, or null when the file could not be parsed.
        var processedConstants: HashMap<String, FloatTensor>? = null
        // When CrashGuard has disabled ModelFiles, parsing is skipped and processedConstants stays
        // null, so no model is built.
        if (!CrashGuard.isDisabled(ModelFiles::class.java)) {
            try {
                try {
                    // Read the binary file
                    val fis = FileInputStream(localFile)
                    // The whole file is read into one buffer whose length comes from available();
                    // every bounds check below compares against this count.
                    val bytesAvailable = fis.available()
                    val input = DataInputStream(fis)
                    val buffer = ByteArray(bytesAvailable)
                    input.readFully(buffer)
                    input.close()

                    // At least the first 4 bytes (int32) should be available for the header size.
                    if (bytesAvailable >= 4) {
                        // Read the first 4 bytes in little endian format to int32 (header size).
                        val headerBuffer = ByteBuffer.wrap(buffer, 0, 4)
                        headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        val headerSize = headerBuffer.getInt()
                        // offset points at the first tensor byte; for example a header length of
                        // 20 gives offset 24.
                        var offset = headerSize + 4

                        // Read the header section (json object mapping each tensor name to its shape).
                        if (bytesAvailable >= offset) {
                            val headerString = String(buffer, 4, headerSize, Charsets.UTF_8)
                            val header = JSONObject(headerString)

                            val keys = header.names()
                            val keyCount = keys.length()
                            // Names are sorted so tensors are taken from the data area in
                            // alphabetical order, the order in which the data area is read as
                            // holding them.
                            val sortedKeys = Array<String>(keyCount) { index -> keys.getString(index) }
                            sortedKeys.sort()

                            val constants = HashMap<String, FloatTensor>()
                            processedConstants = constants

                            for (key in sortedKeys) {
                                if (key != null) {
                                    // Dimensions of the tensor.
                                    val shape = header.getJSONArray(key)
                                    val rank = shape.length()
                                    val shapeArray = IntArray(rank)
                                    // Shape [2, 3] gives product 6, so 24 bytes are read below; an
                                    // empty shape leaves product 1, a single float.
                                    var product = 1
                                    for (j in 0 until rank) {
                                        shapeArray[j] = shape.getInt(j)
                                        product *= shapeArray[j]
                                    }

                                    // Read the constant tensor out of the remaining buffer.
                                    val length = product * 4
                                    // A tensor reaching past the buffer discards everything read
                                    // so far, not only this tensor.
                                    if (offset + length > bytesAvailable) {
                                        processedConstants = null // Malformed constant file
                                        break
                                    }
                                    val tensorBuffer = ByteBuffer.wrap(buffer, offset, length)
                                    tensorBuffer.order(ByteOrder.LITTLE_ENDIAN)

                                    val tensor = FloatTensor(shapeArray)
                                    // Copies product floats from the little-endian slice into the
                                    // tensor's data array.
                                    tensorBuffer.asFloatBuffer().get(tensor.data, 0, product)
                                    constants[key] = tensor

                                    offset += length
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, such as malformed JSON or a missing key, discards the partial
                    // map.
                    processedConstants = null // Parsing the bin file failed
                }
            } catch (th: Throwable) {
                // Throwables that are not Exceptions are passed to CrashGuard for ModelFiles and
                // also leave no constants.
                CrashGuard.handle(th, ModelFiles::class.java)
                processedConstants = null
            }
        }

        // Tensors keyed by their feature names.
        var processedFeatures: HashMap<String, Any?>? = null
        if (processedConstants != null) {
            val features = HashMap<String, Any?>()
            processedFeatures = features

            // Optional rename table; when it is unavailable every tensor keeps its name from the
            // file.
            val compressedFeatureNames: Map<*, *>? = if (!CrashGuard.isDisabled(ModelBundle::class.java)) {
                try {
                    ModelBundle.featureRenames
                } catch (th: Throwable) {
                    CrashGuard.handle(th, ModelBundle::class.java)
                    null
                }
            } else {
                null
            }
            for ((key, value) in processedConstants) {
                var featureName: String = key
                // A key present in the table but mapped to null drops the whole feature map,
                // whereas a key absent from the table keeps its own name.
                if (compressedFeatureNames != null && compressedFeatureNames.containsKey(key)) {
                    val renamed = compressedFeatureNames[key] as String?
                    if (renamed == null) {
                        processedFeatures = null
                        break
                    }
                    featureName = renamed
                }
                // If two names rename to the same feature, only the one met later in HashMap
                // iteration order remains.
                features[featureName] = value
            }
        }

        // The model can only be built once all features are known.
        val model: ModelBundle? = if (processedFeatures != null) {
            try {
                // A constructor exception means no model, so no rule file is handled.
                ModelBundle(processedFeatures)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (model != null) {
            // Download missing rule files, then hand each rule file to its callback.
            for (item in specs) {
                val rule = item as ModelSpec
                // The rule file name starts with the spec's name and an underscore, then
                // StringJoins.appendAndBuild adds the version and the "_rule" text.
                val builder = StringBuilder().append(rule.name).append('_')
                val rulePath = StringJoins.appendAndBuild(rule.version, "_rule", builder)
                val callback = SwitchingCallback(5, rule, model)
                val ruleFile = File(ModelFiles.directory(), rulePath)
                val ruleUri = rule.ruleUri
                // A missing file with a known URI is handed to FileDownloadTask together with the
                // callback; otherwise the local path goes to the callback at once, even when no
                // file exists there.
                if (ruleUri != null && !ruleFile.exists()) {
                    FileDownloadTask(ruleUri, ruleFile, callback).execute()
                    continue
                }
                callback.processFile(ruleFile)
            }
        }
    }

    override fun handleMessage(message: Any?, result: ReplySink) {
        when (kind) {
            // Kind 10 delegates to MethodRouter; other kinds read the message as a list whose
            // first element is a Long instance identifier.
            10 -> MethodRouter.dispatch(target as MethodRouter?, message, result)
            else -> {
                val handler = target as HostApiHandler
                val identifier = (message as List<Any?>)[0] as Long
                var wrapped: List<Any?>
                try {
                    (handler.registrar.api as InstanceManagerApi).handle(
                        identifier,
                        CompletionCallback(handler)
                    )
                    // A list holding a single null is the success reply.
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    // Errors are replied as three elements, code, message and details; a
                    // PlatformException supplies its own, and any other throwable is described by
                    // its class's simple name, its toString and a text with its cause and stack
                    // trace.
                    wrapped = if (exception is PlatformException) {
                        listOf(exception.code, exception.errorMessage, exception.details)
                    } else {
                        listOf(
                            exception.javaClass.simpleName,
                            exception.toString(),
                            StringJoins.join(
                                "Cause: ", exception.cause, ", Stacktrace: ", Log.getStackTraceString(
                                    exception
                                )
                            )
                        )
                    }
                }
                // Sent after both success and failure, so this branch answers every message it
                // handles.
                result.send(wrapped)
            }
        }
    }

    override fun onProviderReady(provider: ComponentProvider) {
        when (kind) {
            // Kind 8 goes to the primary handler, every other kind to the secondary one.
            8 -> PrimaryDeferredHandler.onProviderAvailable(target as PrimaryDeferredHandler?, provider)
            else -> SecondaryDeferredHandler.onProviderAvailable(target as SecondaryDeferredHandler?, provider)
        }
    }

    /**
     * Multiplies before dividing so integer division does not lose precision: time 2,500,000 with
     * sampleRate 44,100 gives 110,250, which is then passed to Numbers.clamp with bounds 0 and
     * totalSamples - 1.
     */
    override fun toFrameIndex(time: Long): Long {
        val info = target as StreamInfo
        return Numbers.clamp(
            time * info.sampleRate / 1000000L, 0L,
            info.totalSamples - 1L
        )
    }

    override fun selectTracks(
        rendererIndex: Int,
        group: TrackGroupInfo,
        tracks: IntArray
    ): List<*> {
        return TrackChooser.buildTrackInfos(target as TrackParameters?, rendererIndex, group, tracks)
    }

    override fun get(): Any? {
        return ReportSupplier.supply(target as ReportSupplier?)
    }

    override fun onResult(result: Any?) {
        when (kind) {
            // Kind 2 forwards the raw result to a PendingResult.
            2 -> ChannelReplies.forward(target as PendingResult?, result)
            27 -> {
                val callback = target as (Result<Unit>) -> Unit
                // A list reply with more than one element is read as an error made of code,
                // message and optional details; a shorter list, for example one holding a single
                // null, means success.
                if (result is List<*>) {
                    if (result.size > 1) {
                        val code = result[0] as String
                        val message = result[1] as String
                        val details = result[2] as String?
                        callback.invoke(Result.failure<Unit>(PlatformException(code, message, details)))
                    } else {
                        callback.invoke(Result.success(Unit))
                    }
                } else {
                    // A reply that is not a list, including null, means the channel could not be
                    // reached, and the callback gets a connection error naming this channel.
                    callback.invoke(
                        ChannelErrors.connectionError(
                            "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                            "channelName",
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.",
                            ""
                        )
                    )
                }
            }
            else -> {
                // Decodes replies exactly as kind 27 does, differing only in the channel named
                // when the reply is not a list.
                val callback = target as (Result<Unit>) -> Unit
                if (result is List<*>) {
                    if (result.size > 1) {
                        val code = result[0] as String
                        val message = result[1] as String
                        val details = result[2] as String?
                        callback.invoke(Result.failure<Unit>(PlatformException(code, message, details)))
                    } else {
                        callback.invoke(Result.success(Unit))
                    }
                } else {
                    callback.invoke(
                        ChannelErrors.connectionError(
                            "dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart",
                            "channelName",
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart'.",
                            ""
                        )
                    )
                }
            }
        }
    }

    override fun add(source: ComponentLookup): Any? {
        return StorageRegistrar.a(target as StorageRegistrar?, source)
    }

    override fun then(task: Task<Any?>): Any? {
        // Kinds 4, 5, 6, 12 and 15 each continue their own task type; every other kind passes the
        // finished task to CompletionHelpers.completeFrom with target as a TaskCompletionSource.
        return when (kind) {
            4 -> ReferenceTask.afterTask(target as ReferenceTask?, task)
            5 -> TransferTask.afterTask(target as TransferTask?, task)
            6 -> ListingTask.afterTask(target as ListingTask?, task)
            12 -> StoreTask.afterTask(target as StoreTask?, task)
            15 -> SettingsTask.afterTask(target as SettingsTask?, task)
            else -> CompletionHelpers.completeFrom(target as TaskCompletionSource<*>?, task)
        }
    }
}
