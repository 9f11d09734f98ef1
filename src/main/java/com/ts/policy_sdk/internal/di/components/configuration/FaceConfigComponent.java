/*
 * Defines the dependency graph for enrolling the face authenticator. It extends the activity graph
 * and the authenticator base contract. It injects the shared camera preview, the method container
 * view, the camera input view and the face method view, and supplies the interactor bound under
 * the name face.
 */
package com.ts.policy_sdk.internal.di.components.configuration;

import com.ts.common.internal.core.external_authenticators.face.CameraPreview;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.AuthenticatorComponentBase;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.CameraInputViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.FaceMethodViewImpl;

import javax.inject.Named;

/**
 *
 * The configuration Face authenticator dependency graph.
 *
 */

@PerMethod
public interface FaceConfigComponent extends ActivityComponent, AuthenticatorComponentBase {
    /**
     * The camera preview comes from the common module, outside this SDK's UI packages, yet its
     * fields are filled from this graph like the views below.
     */
    void inject(CameraPreview cameraPreview);

    void inject(MethodViewContainerViewImpl containerView);

    /**
     * The camera input view is a parameter named after an activity, but the type is the camera
     * input view implementation.
     */
    void inject(CameraInputViewImpl configureFaceActivity);

    void inject(FaceMethodViewImpl faceMethodView);

    @Override
    @PerMethod
    @Named("face")
    MethodInteractor interactor();
}
