/*
 * Defines the dependency graph for enrolling the eye authenticator. It extends the activity graph
 * and the authenticator base contract. It injects the method container view, the capture activity
 * and the capture overlay view, supplies the interactor named eye, and also exposes the overlay
 * presenter.
 */
package com.ts.policy_sdk.internal.di.components.configuration;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.AuthenticatorComponentBase;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EVCaptureActivity;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayViewImpl;

import javax.inject.Named;

/**
 *
 * The configuration Eye authenticator dependency graph.
 *
 */

@PerMethod
public interface EyeConfigComponent extends ActivityComponent, AuthenticatorComponentBase {
    void inject(MethodViewContainerViewImpl containerView);

    /**
     * The capture activity receives its fields from this graph, so the graph must exist before the
     * activity uses those fields.
     */
    void inject(EVCaptureActivity configureEyeActivity);

    void inject(EyeCaptureOverlayViewImpl eyeCaptureView);

    @Override
    @PerMethod
    @Named("eye")
    MethodInteractor interactor();

    /**
     * Hands out the overlay presenter directly, so code outside the injected classes can reach it.
     * Unlike interactor, it carries no qualifier and no scope annotation here.
     */
    EyeCaptureOverlayPresenter presenter();
}
