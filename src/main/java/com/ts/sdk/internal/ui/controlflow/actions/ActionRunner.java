/*
 * Defines how a control-flow action is run. run receives the action and a listener, and the runner
 * reports back through that listener: an assertion response on success, an error kind on failure,
 * or a placeholder operation with its data for the caller to perform.
 */
package com.ts.sdk.internal.ui.controlflow.actions;

import com.ts.common.api.core.PlaceholderData;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.controlflow.Action;

public interface ActionRunner {
    interface CompletionListener {
        enum Error {
            DEVICE_UNBOUND,
            USER_FAILURE,
            APPROVAL_EXPIRED,
            ACCESS_REJECTED,
            NETWORK,
            INTERNAL_ERROR,
            NO_AUTHENTICATORS, 
            VERSION_ERROR,
            KEYSTORE_ERROR, 
        }

        void success(
                AssertionResponse assertionResponse
        );

        void failure(
                Error kind
        );

        void performPlaceholder(String operation, PlaceholderData data);

    }

    void run(
            Action action,
            CompletionListener completionListener
    );
}
