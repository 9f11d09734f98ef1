package com.ts.sdk.internal.ui.controlflow.actions.confirmation;

import android.graphics.Bitmap;
import android.util.Pair;

import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;

import java.util.List;

/**
 * Drives the confirmation view. All display values come from the action, and the user's choice
 * leaves through ViewListener.
 */
public interface ConfirmationActionPresenter extends ViewPresenter<ConfirmationActionView> {

    /**
     * The runner implements this and sends an assertion for either answer. Ok reports true and
     * cancel reports false.
     */
    interface ViewListener {
        /**
         * Called when confirmation action is completed.
         *
         * @param confirmed true if the action was confirmed, false otherwise
         */
        void done(boolean confirmed);
    }

    /**
     * Perform the cancel button action
     */
    void cancelButtonPressed();

    /**
     * Get the cancel button text
     *
     * @return The cancel button text
     */
    String getCancelButtonText();

    /**
     * Get the details text
     *
     * @return The details text
     */
    String getDetails();

    /**
     * Get the image bitmap
     *
     * @return The image bitmap
     */
    Bitmap getImage();

    /**
     * Get the ok button text
     *
     * @return The ok button text
     */
    String getOkButtonText();

    /**
     * Get the list of parameters
     *
     * @return The list of parameters
     */
    List<Pair<String, String>> getParams();

    /**
     * Get the title text
     *
     * @return The title text
     */
    String getTitle();

    /**
     * perform the OK button action
     */
    void okButtonPressed();
}
