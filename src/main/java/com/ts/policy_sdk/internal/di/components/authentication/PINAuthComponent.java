/*
 * Per-method component for the PIN method with views. It supplies the interactor bound under the
 * name pin and injects the PIN method view and the method view container.
 */
package com.ts.policy_sdk.internal.di.components.authentication;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.AuthenticatorComponentBase;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodViewImpl;

import javax.inject.Named;

@PerMethod
public interface PINAuthComponent extends ActivityComponent, AuthenticatorComponentBase {

    /**
     * Overrides the base interactor, so holders of AuthenticatorComponentBase obtain this
     * pin-named interactor.
     */
    @Named("pin")
    @Override
    @PerMethod
    MethodInteractor interactor();

    void inject(PinMethodViewImpl pinMethodView);
    void inject(MethodViewContainerViewImpl methodViewContainerView);
}
