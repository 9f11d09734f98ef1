/*
 * Runs a control flow's actions one at a time and serves as the completion listener for each
 * action runner. run resets the iterator and the result, begins the display update and launches
 * the first action. Each action's callback then finishes the flow, runs the next action or fails.
 * Every path that reports an outcome also ends the display update begun in run. Stopping sets a
 * flag that is checked only before the next action is launched.
 */
package com.ts.sdk.internal.ui.controlflow;

import android.app.Activity;
import android.app.AlertDialog;

import com.ts.common.api.core.PlaceholderData;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.controlflow.Action;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunnerFactory;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ControlFlowRunnerImpl
        implements ControlFlowRunner, ActionRunner.CompletionListener {
    private static final String TAG = ControlFlowRunnerImpl.class.getName();

    @Inject UserStorageService mUserStorageService;
    @Inject Encryptor mEncryptor;
    @Inject @Named("challenge") String mChallenge;
    @Inject ControlFlowRunner.CompletionListener mCompletionListener;
    @Inject ControlFlowRunner.DisplayListener mDisplayListener;
    @Inject Activity mActivity;

    /**
     * Chooses the runner for each action type; a null result means the type is unsupported.
     */
    @Inject ActionRunnerFactory mActionRunnerFactory;
    @Inject List<Action> mActionList;

    /**
     * Created fresh in run, so runNextAction and the callbacks expect run to have been called
     * first.
     */
    private Iterator<Action> mActionIterator = null;
    private ControlFlowRunner.CompletionListener.Data mResultData = null;

    /**
     * Set by stopControlFlow and by the failure, assertion-error and placeholder paths; run does
     * not clear it.
     */
    private boolean mIsStopped = false;
    /**
     * When false, the flow succeeds after its last action even if the response is not marked
     * complete.
     */
    private boolean mIsStrict = true;

    @Inject
    public ControlFlowRunnerImpl() {

    }

    private void runNextAction() {
        // A stopped flow returns here without reporting to either listener.
        if (mIsStopped) {
            Log.d(TAG, "control flow was stopped");
            return;
        }

        if (mActionIterator.hasNext()) {
            Action action = mActionIterator.next();
            Log.d(TAG, "control flow (" + mChallenge + ") running next action (" + action.getType().name() + ")");

            // Looked up per action; the runner reports back into this class through success,
            // failure or performPlaceholder.
            ActionRunner actionRunner = mActionRunnerFactory.getRunnerForActionType(action.getType());
            if (actionRunner == null) {
                Log.e(TAG, "control flow (" + mChallenge + ") holds unknown action type: " + action.getType());

                // no runner exists for this action type, so report it to the user
                new AlertDialog.Builder(mActivity)
                        .setCancelable(false)
                        .setTitle("Authentication")
                        .setMessage("Unsupported action: " + action.getType().name())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();

                // After the non-cancelable dialog naming the type, the flow fails as an internal
                // error without trying later actions.
                mCompletionListener.failure(ControlFlowRunner.CompletionListener.Error.INTERNAL_ERROR);
                mDisplayListener.endUpdatingActionView();
                return;
            }

            actionRunner.run(action, this);
        } else {
            // Reached when the action list is empty, or in strict mode when the last action's
            // response was not complete.
            Log.e(TAG, "control flow (" + mChallenge + ") completed but assertions are not!");

            // no actions are left although the assertions are not complete yet
            mCompletionListener.failure(ControlFlowRunner.CompletionListener.Error.NO_MORE_ACTIONS);
            mDisplayListener.endUpdatingActionView();
        }
    }

    @Override
    public void run(boolean strict) {
        mIsStrict = strict;
        // Each run starts from the first action with fresh result data.
        mActionIterator = mActionList.iterator();
        mResultData = new ControlFlowRunner.CompletionListener.Data();

        Log.d(TAG, "control flow (" + mChallenge + ") created");

        // Paired with endUpdatingActionView on every path that reports an outcome.
        mDisplayListener.beginUpdatingActionView();
        runNextAction();
    }

    @Override
    public void stopControlFlow() {
        mIsStopped = true;
    }

    @Override
    public void success(AssertionResponse response) {
        Log.d(TAG, "control flow (" + mChallenge + ") action completed");

        // when the assertion completion contains an assertion error, the control flow should
        // immediately terminate with an error
        if (response.hasAssertionError()) {
            // An assertion error ends the flow as INTERNAL_ERROR regardless of remaining actions,
            // and stopping it prevents any further action from starting.
            Log.d(TAG, "received assertion error code: " + response.getAssertionErrorCode());
            mCompletionListener.failure(ControlFlowRunner.CompletionListener.Error.INTERNAL_ERROR);
            mDisplayListener.endUpdatingActionView();

            stopControlFlow();
            return;
        }

        // Overwritten after each successful action, so the data finally reported comes from the
        // last response.
        mResultData.token = response.getToken();
        mResultData.hasPendingApprovals = response.getApplicationData().getHasPendingApprovals();

        // outside strict mode, running out of actions also counts as completion
        if (response.isComplete() || (!mIsStrict && !mActionIterator.hasNext())) {
            // Example: with two actions and strict false, the first incomplete response runs the
            // second action; once the iterator is empty the flow succeeds even on an incomplete
            // response, whereas strict true would fail with NO_MORE_ACTIONS. Completion with
            // actions left only logs a warning and skips them.
            if (mActionIterator.hasNext()) {
                Log.w(TAG, "Received assertions complete even though we have more actions to run!");
            }

            mCompletionListener.success(mResultData);
            mDisplayListener.endUpdatingActionView();
        } else {
            runNextAction();
        }
    }

    @Override
    public void failure(ActionRunner.CompletionListener.Error error) {
        Log.e(TAG, "control flow (" + mChallenge + ") action failed");

        ControlFlowRunner.CompletionListener.Error controlFlowError;
        // Maps action errors to flow errors by name; NO_AUTHENTICATORS becomes ALL_LOCKED, and any
        // value not listed becomes INTERNAL_ERROR.
        switch (error) {
            case DEVICE_UNBOUND:
                controlFlowError = ControlFlowRunner.CompletionListener.Error.DEVICE_UNBOUND;
                break;
            case NETWORK:
                controlFlowError = ControlFlowRunner.CompletionListener.Error.NETWORK;
                break;
            case APPROVAL_EXPIRED:
                controlFlowError = ControlFlowRunner.CompletionListener.Error.APPROVAL_EXPIRED;
                break;
            case ACCESS_REJECTED:
                controlFlowError = ControlFlowRunner.CompletionListener.Error.ACCESS_REJECTED;
                break;
            case NO_AUTHENTICATORS:
                controlFlowError = ControlFlowRunner.CompletionListener.Error.ALL_LOCKED;
                break;
            case VERSION_ERROR:
                controlFlowError = ControlFlowRunner.CompletionListener.Error.VERSION_ERROR;
                break;
            default:
                controlFlowError = ControlFlowRunner.CompletionListener.Error.INTERNAL_ERROR;
        }

        mCompletionListener.failure(controlFlowError);
        mDisplayListener.endUpdatingActionView();

        stopControlFlow();
    }

    @Override
    public void performPlaceholder(String authenticationToken, PlaceholderData data) {
        Log.d(TAG, "External (placeholder) authenticator requested");

        // The external step takes over: the token and placeholder data go to the completion
        // listener, and the flow stops instead of running further actions.
        mCompletionListener.perform(authenticationToken, data);
        mDisplayListener.endUpdatingActionView();
        stopControlFlow();
    }
}
