/*
 * Gives method presenters a shared way to route messages, errors and touch enabling to the
 * attached method view. Each show call forwards to the view with no completion callback, or logs a
 * warning and drops the message when no view is attached. The touch flag is kept here as well as
 * in the view, so it carries over between views and is pushed to each view as it is taken.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication;

import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenterImpl;
import com.ts.sdk.R;

/**
 * This class is the starting point where all the different authentication views bind. It is
 * responsible for determining what has to be shown and how it has to be shown.
 *
 * This class is dependent on the MethodView as it has to get the view state
 */
public abstract class MethodViewPresenterImpl<V extends MethodView> extends ViewPresenterImpl<V>
        implements MethodViewPresenter<V> {

    private static final String TAG = MethodViewPresenterImpl.class.getName();

    /**
     * Kept even with no view attached, so a view taken later starts in the same touch state.
     */
    private boolean mTouchesEnabled = true;

    public MethodViewPresenterImpl() {
        super();
    }

    @Override
    public void showMessage(String message) {
        MethodView view = getView();
        if(view != null) {
            view.showMessage(message, null);
        } else {
            Log.w(TAG, "trying to show message when view is not present");
        }
    }

    @Override
    public void showMessage(int messageResourceId) {
        MethodView view = getView();
        if(view != null) {
            view.showMessage(messageResourceId, null);
        } else {
            Log.w(TAG, "trying to show message when view is not present");
        }
    }

    @Override
    public void showErrorMessage(String message) {
        MethodView view = getView();
        if(view != null) {
            view.showErrorMessage(message, null);
        } else {
            Log.w(TAG, "trying to show message when view is not present");
        }
    }

    @Override
    public void showErrorMessage(int messageResourceId) {
        MethodView view = getView();
        if(view != null) {
            view.showErrorMessage(messageResourceId, null);
        } else {
            Log.w(TAG, "trying to show message when view is not present");
        }
    }

    @Override
    public void showNetworkError() {
        MethodView view = getView();
        if(view != null) {
            // Uses the fixed network error resource and shows it in the error slot like any other
            // error.
            view.showErrorMessage(R.string._TS_authcontrol_network_error_message, null);
        } else {
            Log.w(TAG, "trying to show message when view is not present");
        }
    }

    @Override
    public void dropView(V view) {
        super.dropView(view);

        // getMethod must return non-null here and in takeView, because its type name and assertion
        // id are read for the log line without a check.
        AuthenticationMethod authMethod = getMethod();
        Log.d(TAG, String.format("Removing view for '%s' (assertion_id = %s)", authMethod.typeName(), authMethod.getAssertionId()));
    }

    @Override
    public void takeView(V view) {
        // The flag is applied before the base class takes the view, so the view already carries
        // the presenter's touch state when it is attached.
        view.setEnableTouches(mTouchesEnabled);

        super.takeView(view);

        AuthenticationMethod authMethod = getMethod();
        Log.d(TAG, String.format("Displaying view for '%s' (assertion_id = %s)", authMethod.typeName(), authMethod.getAssertionId()));
    }

    @Override
    public void setEnableTouches(boolean enable) {
        mTouchesEnabled = enable;
        // With no view attached only the flag changes, and takeView applies it later.
        if(hasView()) {
            getView().setEnableTouches(enable);
        }
    }
}
