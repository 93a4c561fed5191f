/*
 * Defers one of eight callbacks until some executor or handler calls run(). kind picks the
 * callback, and target, index and payload are its arguments, cast to that handler's types, so
 * callers must pair them with the right kind. Branches 2 and 3 deliver activity results into a
 * ComponentResultRegistry.
 */
package app.tasks

import activity.ComponentResultRegistry
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Pair
import compat.ActivityResults
import compat.ResultHost
import dispatch.DispatchTarget
import dispatch.EventDispatcher
import events.PairEventHandler
import listeners.ListenerEvent
import listeners.ListenerSet
import serial.SerializableReceiver
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class DelegatingRunnable(
    val target: Any,
    val index: Int,
    val payload: Any,
    val kind: Int,
) : Runnable {
    /**
     * Same fields as the primary constructor with index and payload swapped; the overloads differ
     * only by whether the second argument is an Int.
     */
    constructor(target: Any, payload: Any, index: Int, kind: Int) : this(target, index, payload, kind)

    override fun run() {
        // Any kind outside 0 to 6, negative ones included, takes the final ActivityResults branch.
        when (kind) {
            0 -> ValueDefaults.onQueuedMessage(
                this.target as ValueDefaults,
                this.index,
                this.payload as com.google.protobuf.a_2,
            )
            1 -> ListenerSet.notifyListeners(
                this.target as CopyOnWriteArraySet<*>,
                this.index,
                this.payload as ListenerEvent,
            )
            2 -> {
                val result = this.payload as com.bumptech.glide.f_2
                val registry = this.target as ComponentResultRegistry
                val key = registry.a[this.index]

                // An index with no key ends the run without delivering anything.
                if (key == null) {
                    return
                }

                val callback = registry.e[key]?.callback

                // With no callback yet, result.a is stored under the key. Otherwise the callback
                // fires only if remove() finds the key, so a second run for the same index
                // delivers nothing.
                if (callback == null) {
                    registry.g.remove(key)
                    registry.f[key] = result.a
                } else if (registry.d.remove(key)) {
                    callback.onResult(result.a)
                }
            }

            3 -> {
                // A failed IntentSender launch is reported for index as RESULT_CANCELED, with the
                // exception in the intent extra.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        this.payload as IntentSender.SendIntentException,
                    )

                (this.target as ComponentResultRegistry).a(this.index, Activity.RESULT_CANCELED, intent)
            }

            4 -> PairEventHandler.handle(this.target as PairEventHandler, this.payload as Pair<*, *>, this.index)
            5 -> EventDispatcher.dispatch(this.target as EventDispatcher, this.payload as DispatchTarget, this.index)
            6 -> SerializableReceiver.receive(this.target as SerializableReceiver, this.index, this.payload as Serializable)
            else -> ActivityResults.deliver(this.target as ResultHost, this.index, this.payload as Bundle)
        }
    }
}
