/*
 * Contract for the password screen presenter. It switches between collect, enroll and renew modes,
 * shows error texts, sets the first message and handles a forgot-password tap.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;

public interface PasswordMethodPresenter extends MethodViewPresenter<PasswordMethodView> {

    void setToCollect();

    void setToEnroll();

    void setToRenew();

    void showAlreadyUsedError();

    void showBadCredentialsMessage();

    void setInitialMessage(int message);

    void forgotPasswordClicked();
}
