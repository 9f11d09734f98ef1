/*
 * Per-method scoped component for the pattern method, built on activity-level and
 * authenticator-base bindings. It injects the method view container and the pattern method view.
 */
package com.ts.policy_sdk.internal.di.components.configuration.centralised;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.AuthenticatorComponentBase;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodViewImpl;

import javax.inject.Named;

@PerMethod
public interface PatternConfigCentralComponent extends ActivityComponent,
                                                    AuthenticatorComponentBase
{
    void inject(MethodViewContainerViewImpl methodViewContainerView);

    void inject(PatternMethodViewImpl patternMethodView);

    /**
     * Overrides the inherited accessor so that the interactor handed out is the one named
     * "pattern", held for the per-method scope.
     */
    @Override
    @PerMethod
    @Named("pattern")
    MethodInteractor interactor();
}
