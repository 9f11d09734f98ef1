/*
 * Per-method component for the eye method. On top of everything from the activity component, it
 * gives the interactor bound under the name eye and the capture overlay presenter. It injects the
 * overlay view, the method view container and the capture activity.
 */
package com.ts.policy_sdk.internal.di.components.authentication;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EVCaptureActivity;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayViewImpl;

import javax.inject.Named;

@PerMethod
public interface EyeAuthComponent extends ActivityComponent {

    /**
     * This component does not extend AuthenticatorComponentBase, so this interactor is reached
     * only through this type.
     */
    @Named("eye")
    @PerMethod
    MethodInteractor interactor();

    EyeCaptureOverlayPresenter presenter();

    void inject(EyeCaptureOverlayViewImpl eyeCaptureOverlayView);
    void inject(MethodViewContainerViewImpl methodViewContainerView);
    void inject(EVCaptureActivity evCaptureActivity);
}
