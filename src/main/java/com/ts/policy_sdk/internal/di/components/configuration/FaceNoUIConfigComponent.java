/*
 * Gives face enrolment, when it runs without screens, a graph that injects only the camera preview
 * and supplies the interactor named face, so capture can proceed without the face method views.
 */
package com.ts.policy_sdk.internal.di.components.configuration;

import com.ts.common.internal.core.external_authenticators.face.CameraPreview;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

/**
 *
 * The configuration Face (No UI) authenticator dependency graph.
 *
 */

@PerMethod
public interface FaceNoUIConfigComponent extends ActivityComponent {
    /**
     * The camera preview is the one class this graph injects; it must pass through here before it
     * reads its injected fields.
     */
    void inject(CameraPreview cameraInputHook);

    @PerMethod
    @Named("face")
    MethodInteractor interactor();
}
