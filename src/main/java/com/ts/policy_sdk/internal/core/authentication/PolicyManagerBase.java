/*
 * Turns one server-supplied AuthenticationMethod into the matching AuthenticatorImpl, chosen by
 * the method's type and, for pattern and PIN, by whether it is centralised. Fingerprint, eye and
 * face authenticators are built only when the injected device authenticator of that kind reports
 * support. In those unsupported cases, and for any unhandled type, the factory returns null, so
 * callers must skip null results. The three device authenticators are package-visible fields that
 * the members injector fills before the factory is used.
 */
package com.ts.policy_sdk.internal.core.authentication;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.methods.EyeAuthenticatorImpl;
import com.ts.policy_sdk.internal.core.authentication.methods.FaceAuthenticatorImpl;
import com.ts.policy_sdk.internal.core.authentication.methods.FingerprintAuthenticatorImpl;
import com.ts.policy_sdk.internal.core.authentication.methods.OTPAuthenticatorImpl;
import com.ts.policy_sdk.internal.core.authentication.methods.PINAuthenticatorImpl;
import com.ts.policy_sdk.internal.core.authentication.methods.PasswordAuthenticatorImpl;
import com.ts.policy_sdk.internal.core.authentication.methods.PatternAuthenticatorImpl;
import com.ts.policy_sdk.internal.core.authentication.methods.VoiceAuthenticatorImpl;
import com.ts.policy_sdk.internal.core.authentication.methods.centralised.PINCentralAuthenticatorImpl;
import com.ts.policy_sdk.internal.core.authentication.methods.centralised.PatternCentralAuthenticatorImpl;
import com.ts.policy_sdk.internal.core.authentication.methods.centralised.QuestionsAuthenticatorImpl;

import javax.inject.Inject;
import javax.inject.Named;

public class PolicyManagerBase {

    private static final String TAG = PolicyManagerBase.class.getName();

    /**
     * Package-private so the injector in this package can assign it. It must be set before a
     * FINGERPRINT method reaches the factory, or the isSupported call throws NullPointerException.
     */
    @Inject @Named("FINGERPRINT")
    UserAuthenticator mFingerprintAuthenticator;

    @Inject @Named("EYE")
    UserAuthenticator mEyeAuthenticator;

    @Inject @Named("FACE")
    InteractiveUserAuthenticator mFaceAuthenticator;


    /**
     * Example: a PIN method with isCentralised true yields a PINCentralAuthenticatorImpl, and with
     * false yields a PINAuthenticatorImpl. An EYE method on a device whose eye authenticator is
     * unsupported hits break and returns null.
     */
    protected AuthenticatorImpl authenticatorFactory(AuthenticationMethod _method) {
        switch (_method.getType()) {
            case PASSWORD:
                return new PasswordAuthenticatorImpl(_method);

            case PATTERN:
                return (_method.isCentralised()) ?
                        new  PatternCentralAuthenticatorImpl(_method) : new PatternAuthenticatorImpl(_method);

            case FINGERPRINT:
                if (mFingerprintAuthenticator.isSupported()) {
                    AuthenticatorImpl<AuthenticationMethod> r = new FingerprintAuthenticatorImpl(_method);
                    // The authenticator is still returned. Only the status of the method passed in
                    // is set to unregistered, and only when that method can authenticate, the
                    // device has fingerprints enrolled and the device authenticator reports itself
                    // invalidated.
                    if (_method.canAuthenticate() && mFingerprintAuthenticator.isSystemEnrolled() &&
                            mFingerprintAuthenticator.isInvalidated()) {
                        _method.setStatus("unregistered");
                    }
                    return r;
                }
                // Unsupported hardware falls through to the final null without logging, unlike
                // unknown types in default.
                break;

            case PIN:
                return (_method.isCentralised()) ?
                        new PINCentralAuthenticatorImpl(_method) : new PINAuthenticatorImpl(_method);

            case OTP:
                return new OTPAuthenticatorImpl(_method);

            case VOICE:
                return new VoiceAuthenticatorImpl(_method);

            case EYE:
                if (mEyeAuthenticator.isSupported()) {
                    return new EyeAuthenticatorImpl(_method);
                }
                break;

            case FACE:
                if (mFaceAuthenticator.isSupported()) {
                    return new FaceAuthenticatorImpl(_method);
                }
                break;

            case QUESTIONS:
                return new QuestionsAuthenticatorImpl(_method);
            default:
                Log.e(TAG, "Unsupported method type: " + _method.getType());
        }
        return null;
    }

}
