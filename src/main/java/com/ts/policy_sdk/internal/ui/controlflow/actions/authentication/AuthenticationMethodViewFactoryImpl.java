/*
 * Maps an authentication method type to a freshly built view for that method, handing each view
 * the caller's context. The injected constructor takes no dependencies and the factory keeps no
 * state, so one instance can serve any number of calls.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication;

import android.content.Context;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.FaceMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodViewImpl;

import javax.inject.Inject;

public class AuthenticationMethodViewFactoryImpl implements AuthenticationMethodViewFactory {

    @Inject
    public AuthenticationMethodViewFactoryImpl() {

    }

    /**
     * Each call builds a new view and nothing is cached or reused, so two calls for PIN yield two
     * distinct views.
     */
    @Override
    public MethodViewImpl getViewForType(Context context, AuthenticationMethodType type) {
        /*
         * Every time a new method has been added, it should be placed in this switch statement so
         * that the appropriate view implementation is returned.
         */
        switch(type) {
            case OTP:
                return new OtpMethodViewImpl(context);
            case PASSWORD:
                return new PasswordMethodViewImpl(context);
            case PATTERN:
                return new PatternMethodViewImpl(context);
            case PIN:
                return new PinMethodViewImpl(context);
            case VOICE:
                return new VoiceMethodViewImpl(context);
            case FACE:
                return new FaceMethodViewImpl(context);
            // A type without a case here, such as one added to the enum but not to this switch,
            // fails at once with IllegalArgumentException; a null type throws NullPointerException
            // from the switch itself.
            default:
                throw new IllegalArgumentException("Unhandled type:" + type);

        }
    }
}
