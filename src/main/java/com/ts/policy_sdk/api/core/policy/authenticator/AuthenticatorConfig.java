package com.ts.policy_sdk.api.core.policy.authenticator;

import android.app.Activity;

import com.ts.common.api.core.authenticator.AuthenticatorBase;
import com.ts.policy_sdk.api.core.UnregistrationListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;
import com.ts.policy_sdk.api.ui.RegistrationViewListener;

/**
 * Registration-side counterpart of Authenticator that adds unregistration. Here register takes the
 * secret itself (password, PIN or OTP code) as its string, whereas Authenticator.register takes a
 * provider ID. Call canUnregister before unregister. False means the authenticator has its own
 * unregistration UI and cannot be removed from the SDK directly.
 */
public interface AuthenticatorConfig extends AuthenticatorBase {

    /**
     * Validates data for registration. E.g. if password is long enough or just if it's empty.
     *
     * @param data Data to register - e.g. password, PIN code, OTP code...
     * @return Integer error code.
     */
    int validateRegistrationData(String data);

    /**
     * Registration implementation for selected authenticator.
     *
     * @param data          Data needed to register - e.g. password, PIN code, OTP code...
     * @param listener      {@link RegistrationObjectListener} listener for managing result of operation
     */
    void register(String data, RegistrationObjectListener listener);

    /**
     * Creates an Authenticator Registration View for selected authenticator
     *
     *
     * @param parentActivity - parent {@link Activity} in which the view is created
     * @param listener - {@link RegistrationViewListener} to receive operation result
     */
    void getRegistrationView(Activity parentActivity, RegistrationViewListener listener);

    /**
     * Un-registration for selected authenticator.
     *
     * @param listener      Listener of operation result.
     */
    void unregister(UnregistrationListener listener);
    
    /**
     * Allows to check if selected authenticator can be un-registered directly from SDK or has own un-registration UI
     *
     * @return True for un-registrable authenticator. False if authenticator has own UI and cannot be un-registered from SDK.
     */
    boolean canUnregister();

}
