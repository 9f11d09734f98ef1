/*
 * Base callback pair that brackets the begin and end of a blocking operation.
 */
package com.ts.policy_sdk.api.ui;

@SuppressWarnings("unused")
public interface BlockingOperationListener {

    void blockingOperationBegin();

    void blockingOperationEnd();

}
