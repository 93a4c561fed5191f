/*
 * Resumes by calling the outer presenter's updateState with 0L and null, returning whatever that
 * call returns.
 */
package app.dispatch

class PresenterStateContinuation(val outer: SessionPresenter) {
    suspend fun invokeSuspend(): Any? {
        return outer.updateState(0L, null)
    }
}
