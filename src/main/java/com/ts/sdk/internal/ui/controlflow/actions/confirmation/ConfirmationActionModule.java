package com.ts.sdk.internal.ui.controlflow.actions.confirmation;

import com.ts.common.internal.core.web.data.controlflow.ConfirmationAction;
import com.ts.common.internal.di.qualifiers.PerAction;

/**
 * This class represents the confirmation action dagger module, which is used to create the
 * confirmation action component.
 */
public class ConfirmationActionModule {
    /**
     * The confirmation action
     */
    ConfirmationAction mConfirmationAction;

    /**
     * The confirmation view listener
     */
    ConfirmationActionPresenter.ViewListener mConfirmationViewListener;

    /**
     * Constructor
     *
     * @param confirmationAction the confirmation action
     * @param viewListener the confirmation view listener
     */
    public ConfirmationActionModule(ConfirmationAction confirmationAction,
                                    ConfirmationActionPresenter.ViewListener viewListener) {
        // Both values are kept as given and handed out unchanged by the provide methods, so
        // everything built from this module sees this one action and this one listener.
        mConfirmationViewListener = viewListener;
        mConfirmationAction = confirmationAction;
    }

    /**
     * Get the confirmation action
     *
     * @return The confirmation action instance
     */
    @PerAction
    public ConfirmationAction provideConfirmationAction() {
        return mConfirmationAction;
    }

    /**
     * Get the view listener
     *
     * @return The view listener instance
     */
    @PerAction
    public ConfirmationActionPresenter.ViewListener provideConfirmationViewListener() {
        return mConfirmationViewListener;
    }

    /**
     * Get the confirmation presenter
     *
     * @param confirmationpresenter The confirmation presenter implementation
     * @return The confirmation presenter instance
     */
    @PerAction
    public ConfirmationActionPresenter provideConfirmationActionPresenter(
            ConfirmationActionPresenterImpl confirmationpresenter) {
        // Binds the interface to ConfirmationActionPresenterImpl, so a request for
        // ConfirmationActionPresenter gets whatever instance the implementation provider builds.
        return confirmationpresenter;
    }
}
