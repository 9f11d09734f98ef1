package com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;

/**
 * Fingerprint Method Presenter
 */
public interface FingerprintMethodPresenter
        extends MethodViewPresenter<FingerprintMethodView> {
    /**
     * Screen states set by the interactor. onLoad in the implementation maps each state to a
     * message.
     */
    enum State {
        NO_FINGERPRINT,
        KEY_INVALID,
        ENROLLING,
        ENROLLED
    }

    /**
     * Set the fingerprint state.
     * @param state fingerprint state
     */
    void setState(State state);

    /**
     * Show bad fingerprint error.
     */
    void showBadFingerprintError();
}
