/*
 * Contract for running a control flow. The display listener shows action views and messages. The
 * completion listener gets the outcome: success with data, failure with an error kind, or a
 * request to perform an external step.
 */
package com.ts.sdk.internal.ui.controlflow;

import android.view.View;

import com.ts.common.api.core.PlaceholderData;

public interface ControlFlowRunner {
    interface DisplayListener {
        void addActionView(View view);
        void removeActionView(View view);
        void beginUpdatingActionView();
        void endUpdatingActionView();
        void setTopMessage(String message);
        void setTopMessage(int messageResourceId);
        void clearTopMessage();
    }

    interface CompletionListener {
        // the types of errors that may occur during control flow execution
        enum Error {
            NETWORK,
            NO_MORE_ACTIONS,
            DEVICE_UNBOUND,
            APPROVAL_EXPIRED,
            ACCESS_REJECTED,
            ALL_LOCKED,
            INTERNAL_ERROR,
            VERSION_ERROR
        }

        /**
         * Result handed to success: a token and whether pending approvals exist, both at their
         * defaults until set.
         */
        class Data {
            public String token = null;
            public boolean hasPendingApprovals = false;
        }

        void success(Data data);
        void failure(Error error);
        void perform(String challenge, PlaceholderData data);
    }

    /**
     * strict decides whether running out of actions without a complete assertion counts as
     * failure.
     */
    void run(boolean strict);
    void stopControlFlow();
}
