/*
 * Stand-in for the Salesforce service-common library (not served by any registry): the handle of
 * an operation that finishes later. Handlers added after the end run at once on the caller's
 * thread; handlers added before run on the thread that finishes the operation.
 */
package com.salesforce.android.service.common.utilities.control;

import java.util.ArrayList;
import java.util.List;

public class Async<T> {

    public interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }

    public interface ErrorHandler {
        void handleError(Async<?> operation, Throwable error);
    }

    public interface CompletionHandler {
        void handleComplete(Async<?> operation);
    }

    private final List<ResultHandler<T>> mResultHandlers = new ArrayList<>();
    private final List<ErrorHandler> mErrorHandlers = new ArrayList<>();
    private final List<CompletionHandler> mCompletionHandlers = new ArrayList<>();
    private boolean mDone;
    private boolean mCancelled;
    private T mResult;
    private Throwable mError;

    public Async<T> onResult(ResultHandler<T> handler) {
        boolean now;
        synchronized (this) {
            now = mDone && mError == null && !mCancelled;
            if (!mDone) mResultHandlers.add(handler);
        }
        if (now) handler.handleResult(this, mResult);
        return this;
    }

    public Async<T> onError(ErrorHandler handler) {
        boolean now;
        synchronized (this) {
            now = mDone && mError != null && !mCancelled;
            if (!mDone) mErrorHandlers.add(handler);
        }
        if (now) handler.handleError(this, mError);
        return this;
    }

    public Async<T> onComplete(CompletionHandler handler) {
        boolean now;
        synchronized (this) {
            now = mDone && mError == null && !mCancelled;
            if (!mDone) mCompletionHandlers.add(handler);
        }
        if (now) handler.handleComplete(this);
        return this;
    }

    /** A cancelled operation reports nothing to its handlers. */
    public synchronized void cancel() {
        mCancelled = true;
        mDone = true;
        clear();
    }

    public synchronized boolean isCancelled() {
        return mCancelled;
    }

    public void setResult(T result) {
        List<ResultHandler<T>> results;
        List<CompletionHandler> completions;
        synchronized (this) {
            if (mDone) return;
            mDone = true;
            mResult = result;
            results = new ArrayList<>(mResultHandlers);
            completions = new ArrayList<>(mCompletionHandlers);
            clear();
        }
        for (ResultHandler<T> handler : results) handler.handleResult(this, result);
        for (CompletionHandler handler : completions) handler.handleComplete(this);
    }

    public void setError(Throwable error) {
        List<ErrorHandler> errors;
        synchronized (this) {
            if (mDone) return;
            mDone = true;
            mError = error;
            errors = new ArrayList<>(mErrorHandlers);
            clear();
        }
        for (ErrorHandler handler : errors) handler.handleError(this, error);
    }

    private void clear() {
        mResultHandlers.clear();
        mErrorHandlers.clear();
        mCompletionHandlers.clear();
    }
}
