/*
 * Runs one confirmation step of a control flow. It shows a confirmation view, waits for the user's
 * ok or cancel, posts the matching assertion to the server and reports the outcome to the caller's
 * CompletionListener. run() first pushes a scope built from ConfirmationActionModule, so the view
 * and presenter created afterwards get this action and a listener bound to it. The network
 * callbacks tear down the progress dialog, the view and that scope before any result is reported.
 * mView is shared between run() and those callbacks.
 */
package com.ts.sdk.internal.ui.controlflow.actions.confirmation;

import android.content.Context;
import android.view.View;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.ConfirmationAssertion;
import com.ts.common.internal.core.web.data.assertion.RejectAssertion;
import com.ts.common.internal.core.web.data.assertion.base.AssertionRequestBase;
import com.ts.common.internal.core.web.data.controlflow.Action;
import com.ts.common.internal.core.web.data.controlflow.ConfirmationAction;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.sdk.internal.di.components.ConfirmationActionComponent;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * This class is responsible for running a confirmation action.
 */
public class ConfirmationActionRunner implements ActionRunner {

    private static final String TAG = ConfirmationActionRunner.class.getCanonicalName();

    /**
     * The assert service instance
     */
    @Inject AssertService mAssertService;

    /**
     * The control flow support services instance
     */
    @Inject ControlFlowSupportServices mCFServices;

    /**
     * The challenge string
     */
    @Inject @Named("challenge") String mChallenge;

    /**
     * The {@link Context} instance
     */
    @Inject Context mContext;

    /**
     * The display listener instance
     */
    @Inject ControlFlowRunner.DisplayListener mDisplayListener;

    /**
     * The progress dialog helper instance
     */
    @Inject ProgressDialogHelper mProgressDialogHelper;

    /**
     * The user storage service instance
     */
    @Inject UserStorageService mUserStorageService;

    /**
     * The view instance
     */
    private View mView;

    /**
     * Constructor
     */
    @Inject
    public ConfirmationActionRunner() {
    }

    /* * *******************************************************
     * ActionRunner
     */

    @Override
    public void run(final Action action, final CompletionListener listener) {
        Log.d(TAG, "action (" + this + ") begin run");

        // The cast requires the caller to pass a ConfirmationAction; any other Action subtype
        // throws ClassCastException here, before any scope or view exists.
        final ConfirmationAction confirmAction = (ConfirmationAction) action;

        // The scope must be extended before the view below is built. The view's constructor
        // injects its presenter from the current scope, and that presenter needs this module's
        // action and listener.
        ScopeManager.instance().extendScope(ConfirmationActionComponent.class,
                new ConfirmationActionModule(confirmAction,
                        new ConfirmationActionPresenter.ViewListener() {
                            @Override
                            public void done(final boolean confirmed) {
                                // Both answers are sent to the server: ok as a confirmation,
                                // cancel as a rejection of the action.
                                Log.d(TAG, "action "+((confirmed) ? "" : "NOT")+" confirmed");

                                // Both assertion types carry the action's assertion id and the
                                // injected challenge; only the type differs between ok and cancel.
                                AssertionRequestBase assertion = confirmed
                                        ? new ConfirmationAssertion(confirmAction.getAssertionId(), mChallenge)
                                        : new RejectAssertion(confirmAction.getAssertionId(), mChallenge);
                                // The dialog is shown before the request and dismissed first in
                                // each callback, so it stays up for one round trip.
                                mProgressDialogHelper.showProgressDialog();
                                mAssertService.assertion(mUserStorageService.getUser(),
                                        mUserStorageService.getDeviceId(),
                                        assertion,
                                        new Callback<AssertionResponse>() {
                                            @Override
                                            public void success(AssertionResponse assertionResponse,
                                                                Response response) {
                                                // Cleanup runs in the same order in both callbacks:
                                                // dialog, then view, then scope. All of it happens
                                                // before the listener is called, so by then this
                                                // action's view and scope are already gone.
                                                mProgressDialogHelper.dismissProgressDialog();
                                                mDisplayListener.removeActionView(mView);
                                                ScopeManager.instance().popScope();

                                                // A response carrying an assertion error becomes
                                                // INTERNAL_ERROR whether the user pressed ok or
                                                // cancel.
                                                if (assertionResponse.hasAssertionError()) {
                                                    Log.d(TAG, "received assertion error code: " + assertionResponse.getAssertionErrorCode());
                                                    listener.failure(CompletionListener.Error.INTERNAL_ERROR);
                                                } else {
                                                    Log.d(TAG, "assertion succeeded");

                                                    // With no assertion error, ok passes the response on
                                                    // as success. Cancel becomes USER_FAILURE even
                                                    // though the server accepted the rejection.
                                                    if (confirmed) {
                                                        listener.success(assertionResponse);
                                                    } else {
                                                        listener.failure(CompletionListener.Error.USER_FAILURE);
                                                    }
                                                }

                                                Log.d(TAG, "action (" + this + ") end run");
                                            }

                                            @Override
                                            public void failure(RetrofitError error) {
                                                Log.e(TAG, "assertion failed: " + error.getMessage());
                                                mProgressDialogHelper.dismissProgressDialog();
                                                mDisplayListener.removeActionView(mView);
                                                ScopeManager.instance().popScope();

                                                // Only a NETWORK-kind error maps straight to
                                                // NETWORK. For any other kind, the body is read as
                                                // an AssertionResponse and the support services turn
                                                // it into an action error.
                                                if (error.getKind() == RetrofitError.Kind.NETWORK) {
                                                    listener.failure(CompletionListener.Error.NETWORK);
                                                } else {
                                                    listener.failure(mCFServices.parseApiErrorToActionError((AssertionResponse) error.getBody()));
                                                }
                                                Log.d(TAG, "action (" + this + ") end run");
                                            }
                                        });
                            }

                        }));

        // mView is set before the view is shown, and so before the user can press a button and
        // trigger the callbacks that remove it.
        mView = new ConfirmationActionViewImpl(mContext);

        // Showing the view is the last step. run() returns here, and the outcome arrives later
        // through the callbacks above.
        mDisplayListener.addActionView(mView);
    }
}
