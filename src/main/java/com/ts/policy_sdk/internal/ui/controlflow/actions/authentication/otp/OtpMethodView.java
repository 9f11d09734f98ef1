package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodView;

/**
 * Represents a view for the OTP authentication method.
 */
public interface OtpMethodView extends PinMethodView {

    /**
     * Removes the code input entirely; used after a final failure.
     */
    void hidePinView();
}
