/*
 * Contract for the face screen: it supplies the preview container and switches between a guide
 * message panel, optionally shown as an error, and the camera panel.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views;

import android.widget.FrameLayout;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodView;

public interface FaceMethodView extends MethodView {

    /**
     * Container that hosts the camera preview
     */
    FrameLayout getPreviewContainer();

    void showGuideView(int messageResourceId, boolean isError);

    void showGuideView(String message, boolean isError);

    void showNoFaceError();

    void showCameraView(boolean isEnroll);
}
