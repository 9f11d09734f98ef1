// Stand-in for Firebase Storage's com.google.firebase.storage.StorageTask (firebase-storage 16.x):
// a play-services Task whose outcome the storage stand-in sets; listeners run as the Task of
// play-services-tasks runs them (on the main thread unless an executor is given).
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public abstract class StorageTask<R> extends Task<R> {

    private final TaskCompletionSource<R> source = new TaskCompletionSource<>();
    private final Task<R> task = source.getTask();

    void succeed(R result) {
        source.setResult(result);
    }

    void fail(Exception e) {
        source.setException(e);
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        // Nothing in this stub ever cancels the task, so this always returns false, unlike
        // Firebase Storage, where cancel() makes a running task report canceled.
        return task.isCanceled();
    }

    @Override
    public R getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> R getResult(Class<X> type) throws X {
        return task.getResult(type);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public StorageTask<R> addOnSuccessListener(OnSuccessListener<? super R> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public StorageTask<R> addOnSuccessListener(Executor executor, OnSuccessListener<? super R> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<R> addOnSuccessListener(Activity activity, OnSuccessListener<? super R> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<R> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public StorageTask<R> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<R> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<R> addOnCompleteListener(OnCompleteListener<R> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }
}
