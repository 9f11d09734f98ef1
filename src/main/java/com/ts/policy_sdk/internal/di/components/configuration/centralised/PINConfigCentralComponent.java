/*
 * Per-method scoped component for the PIN method that joins activity-level and authenticator-base
 * bindings. Its inject methods fill the method view container and the PIN method view. It
 * overrides the inherited interactor accessor so that the MethodInteractor it returns is the one
 * named "pin".
 */
package com.ts.policy_sdk.internal.di.components.configuration.centralised;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.AuthenticatorComponentBase;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodViewImpl;

import javax.inject.Named;

@PerMethod
public interface PINConfigCentralComponent extends ActivityComponent,
                                                   AuthenticatorComponentBase
{
    void inject(MethodViewContainerViewImpl methodViewContainerView);

    void inject(PinMethodViewImpl pinMethodView);

    @Override
    @PerMethod
    @Named("pin")
    MethodInteractor interactor();
}
