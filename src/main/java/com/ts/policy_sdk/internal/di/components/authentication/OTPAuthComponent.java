/*
 * Per-method component for the OTP method with views. It supplies the interactor bound under the
 * name otp and injects the method view container and the OTP method view.
 */
package com.ts.policy_sdk.internal.di.components.authentication;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.AuthenticatorComponentBase;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodViewImpl;

import javax.inject.Named;

@PerMethod
public interface OTPAuthComponent extends ActivityComponent, AuthenticatorComponentBase {

    /**
     * Overrides the base interactor, so holders of AuthenticatorComponentBase obtain this
     * otp-named interactor.
     */
    @Named("otp")
    @Override
    @PerMethod
    MethodInteractor interactor();

    void inject(MethodViewContainerViewImpl methodViewContainerView);

    void inject(OtpMethodViewImpl view);
}
