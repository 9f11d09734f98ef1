/*
 * Runs one information step of a control flow. It opens a per-action scope holding the action and
 * a ViewListener, then shows an InformationActionViewImpl through the display listener and waits.
 * When done() fires, it sends an InformationAssertion built from the action's assertion id and the
 * injected challenge, with a progress dialog showing during the call. Either outcome dismisses the
 * dialog, removes the view and pops the scope, then reports success or a mapped error to the
 * CompletionListener. All collaborators arrive by field injection, so they are null until a
 * members injector has run.
 */
package com.ts.sdk.internal.ui.controlflow.actions.information;

import android.content.Context;
import android.view.View;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.InformationAssertion;
import com.ts.common.internal.core.web.data.controlflow.Action;
import com.ts.common.internal.core.web.data.controlflow.InformationAction;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionViewImpl;
import com.ts.sdk.internal.di.components.InformationActionComponent;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InformationActionRunner implements ActionRunner {

    private static final String TAG = InformationActionRunner.class.getCanonicalName();

    @Inject ControlFlowRunner.DisplayListener mDisplayListener;
    @Inject Context mContext;
    @Inject UserStorageService mUserStorageService;
    @Inject AssertService mAssertService;
    @Inject @Named("challenge") String mChallenge;
    @Inject ProgressDialogHelper mProgressDialogHelper;
    @Inject ControlFlowSupportServices mCFServices;

    /**
     * Assigned only after the scope is extended, and read later by the assertion callbacks to
     * remove the view; a second run on the same runner overwrites it.
     */
    private View mView;

    //lifecycle
    @Inject
    public InformationActionRunner() {
    }

    @Override
    public void run(Action _action, final CompletionListener _listener) {

        Log.d(TAG, "action ("+this+") begin run");

        // The cast means only InformationAction instances may reach this runner; any other Action
        // type throws ClassCastException.
        final InformationAction action = (InformationAction) _action;
        // The scope is extended before the view is built below, so the module's action and
        // listener are already registered when the view is constructed.
        ScopeManager.instance().extendScope(InformationActionComponent.class, new InformationActionModule(action, new InformationActionPresenter.ViewListener() {
            @Override
            public void done() {
                Log.d(TAG, "action done");
                // Pairs this action's assertion id with the challenge string injected for the
                // flow.
                InformationAssertion _assertion = new InformationAssertion(action.getAssertionId(), mChallenge);

                // display the progress dialog since the assertion is about to take place
                mProgressDialogHelper.showProgressDialog();

                //send the assertion
                mAssertService.assertion(mUserStorageService.getUser(), mUserStorageService.getDeviceId(), _assertion, new Callback<AssertionResponse>() {

                    @Override
                    public void failure(RetrofitError _error) {

                        Log.e(TAG,"assertion failed: " + _error.getMessage() );

                        // Cleanup comes before the listener is told, so the next step starts with
                        // no dialog, no stale view and this action's scope already popped.
                        mProgressDialogHelper.dismissProgressDialog();

                        mDisplayListener.removeActionView(mView);
                        ScopeManager.instance().popScope();

                        // Only network-kind errors map to NETWORK. For every other kind the body
                        // is read as an AssertionResponse; if it cannot be read, INTERNAL_ERROR is
                        // reported.
                        if (_error.getKind() == RetrofitError.Kind.NETWORK) {
                            _listener.failure(CompletionListener.Error.NETWORK);
                        } else {
                            AssertionResponse errorBody = null;
                            try {
                                // A failed conversion of the error body raises a RuntimeException,
                                // which is caught and logged here; errorBody then stays null and
                                // the code below reports INTERNAL_ERROR.
                                errorBody = (AssertionResponse) _error.getBody();
                            } catch (RuntimeException e) {
                                Log.e(TAG, "could not read error body: " + e.getMessage());
                            }
                            if (errorBody != null) {
                                _listener.failure(mCFServices.parseApiErrorToActionError(errorBody));
                            } else {
                                _listener.failure(CompletionListener.Error.INTERNAL_ERROR);
                            }
                        }

                        // Here `this` is the anonymous Callback, not the runner, so the identity
                        // in this log differs from the one in the begin log.
                        Log.d(TAG, "action ("+this+") end run");
                    }

                    @Override
                    public void success(AssertionResponse _response, Response _raw) {
                        mProgressDialogHelper.dismissProgressDialog();
                        mDisplayListener.removeActionView(mView);
                        ScopeManager.instance().popScope();

                        // An HTTP success can still carry an assertion error code. That code is
                        // logged but always reported as INTERNAL_ERROR, not parsed as the failure
                        // path does.
                        if (_response.hasAssertionError()) {
                            Log.d(TAG, "received assertion error code: " + _response.getAssertionErrorCode());
                            _listener.failure(CompletionListener.Error.INTERNAL_ERROR);
                        } else {
                            Log.d(TAG, "assertion succeeded");
                            _listener.success(_response);
                        }

                        // As in failure, `this` names the Callback instance, not the runner.
                        Log.d(TAG, "action ("+this+") end run");
                    }
                });

            }
        }));

        // The view is built and added last, so it appears only once the scope and its listener are
        // in place.
        mView = new InformationActionViewImpl(mContext);
        mDisplayListener.addActionView(mView);
    }
}
