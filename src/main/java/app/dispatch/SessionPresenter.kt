package app.dispatch

import input.SelectedId
import input.SessionContext
import offset.StepOffsetValue

/**
 * Tracks one pointer: the pressed pointer being followed and its last position.
 */
class SessionPresenter {
    var trackedId: SelectedId? = null
    var trackedOffset: StepOffsetValue = StepOffsetValue(0L)

    /** The pointer-input block that keeps [trackedId] and [trackedOffset] current. */
    val pointerInput: suspend (SessionContext) -> Unit = CollectSessionLambda(this)

    /**
     * The tracked position while a pointer is down, else [previous].
     */
    suspend fun updateState(time: Long, previous: Any?): Any? =
        if (trackedId != null) trackedOffset else previous
}
