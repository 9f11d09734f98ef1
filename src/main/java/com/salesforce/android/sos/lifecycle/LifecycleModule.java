package com.salesforce.android.sos.lifecycle;

/**
 * The evaluator is the session's lifecycle.
 */
public class LifecycleModule {

    Lifecycle provideLifecycle(LifecycleEvaluator evaluator) {
        return evaluator;
    }
}
