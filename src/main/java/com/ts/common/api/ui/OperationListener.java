package com.ts.common.api.ui;

/**
 * Completion of an operation without a result: success, or failure with an SDK error code.
 */
public interface OperationListener {
    void operationSuccess();

    void operationFailure(int errorCode);
}
