package app.ui2

import kotlinx.coroutines.CoroutineScope

// Suspending block that hands the stored value to the controller.
class SuspendCollectLambda(
    val controller: ScrollController,
    val delta: Float
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each run forwards the same stored float; the scope is not passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        controller.dispatchPreDraw(delta)
    }
}
