package com.ts.common.internal.core.utils;

/**
 * Something that must finish an asynchronous set-up before the SDK can run. It reports once,
 * through the listener, under its own class.
 */
public interface AsyncInitializationTarget {

    interface Listener {
        void failure(Class<? extends AsyncInitializationTarget> target, int error);

        void success(Class<? extends AsyncInitializationTarget> target);
    }

    void initialize(Listener listener);
}
