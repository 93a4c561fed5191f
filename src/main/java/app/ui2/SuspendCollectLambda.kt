package app.ui2

import app.coroutines.TaskScope

// Suspending block that hands the stored value to the controller.
class SuspendCollectLambda(
    val controller: ScrollController,
    val delta: Float
) : suspend (TaskScope) -> Unit {

    /**
     * Each run forwards the same stored float; the scope is not passed on.
     */
    override suspend fun invoke(scope: TaskScope) {
        controller.dispatchPreDraw(delta)
    }
}
