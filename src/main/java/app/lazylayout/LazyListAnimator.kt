package app.lazylayout

import kotlinx.coroutines.CompletableDeferred

/**
 * Item placement animations of a lazy list; scrolls wait here until the list has been laid out once.
 */
class LazyListAnimator {
    private val firstLayout = CompletableDeferred<Unit>()

    fun onLayout() {
        firstLayout.complete(Unit)
    }

    suspend fun awaitFirstLayout() {
        firstLayout.await()
    }
}
