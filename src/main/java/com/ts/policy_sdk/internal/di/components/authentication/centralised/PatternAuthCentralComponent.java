/*
 * Defines the dependency graph for the pattern step of centralised authentication. It extends the
 * activity graph and the authenticator base contract, injects the method container view and the
 * pattern view, and supplies the interactor bound under the name pattern.
 */
package com.ts.policy_sdk.internal.di.components.authentication.centralised;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.AuthenticatorComponentBase;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodViewImpl;

import javax.inject.Named;

/**
 *
 * The CentralisedAuthentication Pattern authenticator dependency graph.
 *
 */

@PerMethod
public interface PatternAuthCentralComponent extends ActivityComponent, AuthenticatorComponentBase {
    void inject(MethodViewContainerViewImpl containerView);

    /**
     * The pattern view gets its fields here, so it depends on this graph being built before the
     * view needs those fields.
     */
    void inject(PatternMethodViewImpl patternMethodView);

    /**
     * The pattern qualifier picks which MethodInteractor binding backs the base contract's
     * interactor in this graph.
     */
    @Override
    @PerMethod
    @Named("pattern")
    MethodInteractor interactor();
}
