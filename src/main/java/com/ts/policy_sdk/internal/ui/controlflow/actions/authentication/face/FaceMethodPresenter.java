package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.FaceMethodView;

/**
 * Presenter for the face screen. It adds preview control and a switch between enrollment and
 * collection.
 */
public interface FaceMethodPresenter extends MethodViewPresenter<FaceMethodView> {

    /**
     * freeze preview
     */
    void freezePreview();

    /**
     * Show there is no user face error
     */
    void showNoFaceError();

    /**
     * Save Preview image
     */
    void savePreview();

    /**
     * Unfreeze preview
     */
    void unfreezePreview();

    /**
     * Switches to enrollment. If a view is attached, it is reloaded at once.
     */
    void setToEnroll();

    /**
     * Switches to collection (not enrollment). An attached view is reloaded the same way.
     */
    void setToCollect();

}
