package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face;

/**
 * Extra preview operations for face capture. Presenters cast the method interactor to this type to
 * reach them.
 */
public interface FaceInteractorBase {
    /**
     * Interface for preview controller
     * Freeze preview
     */
    void freezePreview();

    /**
     * Unfreeze preview
     */
    void unfreezePreview();

    /**
     * Get enroll text hint
     *
     * @return hint String
     */
    String getEnrollTextualGuide();

    /**
     * Save preview
     */
    void savePreview();
}
