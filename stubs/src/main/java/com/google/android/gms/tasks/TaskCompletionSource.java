// Stand-in for Play services' TaskCompletionSource.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    /**
     * Runs listeners on the calling thread; Play services posts to main.
     */
    public void setResult(TResult result) {
        if (task.complete) throw new IllegalStateException("Task is already complete");
        task.result = result;
        task.finish();
    }

    public void setException(Exception e) {
        if (task.complete) throw new IllegalStateException("Task is already complete");
        task.exception = e;
        task.finish();
    }
}
