package app.dispatch

import input.SessionContext
import input.SessionItem

/**
 * Drag geometry of one input node: its center, where the drag started and how far it went.
 */
class SessionViewModel {
    class Geometry {
        var center: Long = 0L
        var start: Long = 0L
        var drag: Long = 0L
    }

    val geometry = Geometry()

    val pointerInput: suspend (SessionContext) -> Unit = SessionSetupLambda(this)
}

/** Drag start: remembers where the pointer went down and resets the drag. */
class SessionStartLambda(val owner: SessionViewModel) : (Long) -> Unit {
    override fun invoke(position: Long) {
        owner.geometry.start = position
        owner.geometry.drag = 0L
    }
}

/** Drag step: adds the packed delta to the drag so far. */
class SessionDragLambda(val owner: SessionViewModel, val kind: Int) : (SessionItem, Long) -> Unit {
    override fun invoke(change: SessionItem, delta: Long) {
        val drag = owner.geometry.drag
        owner.geometry.drag = math.PairMath.pack(
            (drag shr 32).toInt() + (delta shr 32).toInt(),
            drag.toInt() + delta.toInt(),
        )
    }
}
