/*
 * Per-method component for the face method with views. It exposes the interactor bound under the
 * name face and injects the face method view, the camera input view, the method view container and
 * the camera preview.
 */
package com.ts.policy_sdk.internal.di.components.authentication;

import com.ts.common.internal.core.external_authenticators.face.CameraPreview;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.AuthenticatorComponentBase;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.CameraInputViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.FaceMethodViewImpl;

import javax.inject.Named;

@PerMethod
public interface FaceAuthComponent extends ActivityComponent, AuthenticatorComponentBase {

    /**
     * Overrides the interactor of AuthenticatorComponentBase, so code that holds only the base
     * type gets this face-named interactor.
     */
    @Named("face")
    @Override
    @PerMethod
    MethodInteractor interactor();

    void inject(FaceMethodViewImpl faceMethodView);

    void inject(CameraInputViewImpl cameraView);

    void inject(MethodViewContainerViewImpl methodViewContainerView);

    void inject(CameraPreview cameraPreview);
}
