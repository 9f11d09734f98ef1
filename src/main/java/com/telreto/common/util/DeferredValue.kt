package com.telreto.common.util

import bolts.Task
import bolts.TaskCompletionSource

/**
 * A value that may not be there yet. The task of getTask() completes once setValue gives one;
 * clear() drops the value, so tasks taken afterwards wait for the next setValue.
 */
class DeferredValue<T> {

    private var source = TaskCompletionSource<T>()

    @Synchronized
    fun getTask(): Task<T> = source.task

    /**
     * Completes the pending task, or replaces a value already given.
     */
    @Synchronized
    fun setValue(value: T) {
        if (source.task.isCompleted) {
            source = TaskCompletionSource()
        }
        source.setResult(value)
    }

    @Synchronized
    fun clear() {
        if (source.task.isCompleted) {
            source = TaskCompletionSource()
        }
    }
}
