package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.common.views.TouchableViewPresenter;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;

/**
 * Common interface for view presenters of the different authentication view implementations
 * @param <V> - the type of the associated view extending the MethodView
 */
public interface MethodViewPresenter<V extends MethodView> extends ViewPresenter<V>, TouchableViewPresenter{

    /**
     * Invoked by MethodViewImpl when its action button is clicked.
     */
    public void continueClicked();
    public void changeMethodClicked();
    public void changedUserClicked();
    public void backClicked();

    /**
     * These variants show text with no completion callback.
     */
    public void showMessage(String message);
    public void showMessage(int messageTextResource);

    public void showErrorMessage(String message);
    public void showErrorMessage(int messageTextResource);

    public void showNetworkError();

    public AuthenticationMethod getMethod();
}
