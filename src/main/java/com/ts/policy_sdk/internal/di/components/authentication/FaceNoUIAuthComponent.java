/*
 * Face method component without method views. It gives the same face-named interactor and injects
 * only the camera preview. It does not extend AuthenticatorComponentBase.
 */
package com.ts.policy_sdk.internal.di.components.authentication;

import com.ts.common.internal.core.external_authenticators.face.CameraPreview;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

@PerMethod
public interface FaceNoUIAuthComponent extends ActivityComponent {

    @Named("face")
    @PerMethod
    MethodInteractor interactor();

    void inject(CameraPreview cameraPreview);
}
