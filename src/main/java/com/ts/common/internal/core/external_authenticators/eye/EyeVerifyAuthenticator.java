/*
 * Fits an eye-capture screen to the UserAuthenticator interface. Registration and authentication
 * both start EVCaptureActivity through the injected activity connector, passing an enrollment flag
 * and the user key. The activity's result code is then turned into callbacks. OK returns the user
 * key, canceled passes on a reason from the result data, and any other code is looked up by
 * position in UserAuthenticator.Error. Support comes from the initializer injected under "EYE".
 * Cancelling and the system-enrollment query throw instead of answering.
 */
package com.ts.common.internal.core.external_authenticators.eye;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.common.InternalActivityConnector;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.logger.Log;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EVCaptureActivity;

import javax.inject.Inject;
import javax.inject.Named;

public class EyeVerifyAuthenticator implements UserAuthenticator {

    private static final String TAG = EyeVerifyAuthenticator.class.getCanonicalName();

    private static final String NAME = "Eye";

    @Inject
    InternalActivityConnector mActivityConnector;

    @Inject
    Context mContext;

    /**
     * The qualifier selects the initializer bound under "EYE". This class forwards that
     * initializer's isSupported answer unchanged.
     */
    @Inject
    @Named("EYE")
    AsyncAuthenticatorInitializer mAuthenticatorInitializer;

    @Inject
    public EyeVerifyAuthenticator() {
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void registerUser(final String securityLevel, Object user, final EnrollmentCallback listener, String displayMessage) {
        Intent intent = new Intent(mContext, EVCaptureActivity.class);
        intent.putExtra("IS_ENROLLMENT_KEY", true);
        // The user object is cast to String, so any other type throws ClassCastException before
        // the activity starts.
        intent.putExtra("USER_KEY", (String) user);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        mActivityConnector.startActivityForResult(intent, new InternalActivityConnector.Listener() {
            @Override
            public void resultReceived(int resultCode, Intent data) {
                Log.d(TAG, String.format("activity result received (code = %d, data = %s)", resultCode, data));

                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // On success the user key is read back from the result Intent, not taken
                        // from the request.
                        listener.enrollmentSuccessfull(data.getStringExtra("USER_KEY"));
                        break;
                    case Activity.RESULT_CANCELED:
                        // -100 is the reason used when the result has no Intent or no
                        // cancel-reason extra.
                        int reason = -100;
                        if (data != null) {
                            reason = data.getIntExtra("CANCEL_REASON_KEY", -100);
                        }
                        listener.enrollmentCancelled(reason);
                        break;
                    default:
                        // Any code other than RESULT_OK (-1) and RESULT_CANCELED (0) is used as an
                        // index into the Error constants in declaration order. For example, code 1
                        // gives the second constant, and the constant at index 0 is never reached
                        // from here.
                        Error error = Error.values()[resultCode];
                        listener.enrollmentFailed(error);
                        break;
                }
            }
        });
    }

    @Override
    public void authenticateUser(final String securityLevel, Object user, final AuthenticationCallback listener) {
        Intent intent = new Intent(mContext, EVCaptureActivity.class);
        intent.putExtra("IS_ENROLLMENT_KEY", false);
        intent.putExtra("USER_KEY", (String) user);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        mActivityConnector.startActivityForResult(intent, new InternalActivityConnector.Listener() {
            @Override
            public void resultReceived(int resultCode, Intent data) {
                Log.d(TAG, String.format("activity result received (code = %d, data = %s)", resultCode, data));

                switch (resultCode) {
                    case Activity.RESULT_OK:
                        String userId = data.getStringExtra("USER_KEY");

                        // true marks a match, and the key returned by the capture activity becomes
                        // the identified user.
                        listener.authenticationSuccessful(true, userId);
                        break;
                    case Activity.RESULT_CANCELED:
                        int reason = -100;
                        if (data != null) {
                            reason = data.getIntExtra("CANCEL_REASON_KEY", -100);
                        }
                        listener.authenticationCancelled(reason);
                        break;
                    default:
                        Error error = Error.values()[resultCode];
                        // a failed operation is reported as an unsuccessful match, not as an error
                        if (UserAuthenticator.Error.OP_FAILED.equals(error)) {
                            listener.authenticationSuccessful(false, null);
                        }
                        else {
                            listener.authenticationFailed(error);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void cancel(boolean userInitiated) {
        // Every call throws, so callers must never use cancel with this authenticator.
        throw new IllegalStateException("Eye authentication can't be canceled");
    }

    @Override
    public boolean isSupported() {
        return mAuthenticatorInitializer.isSupported();
    }

    @Override
    public boolean isSystemEnrolled() {
        // Every call throws, so callers must not ask this authenticator about system enrollment.
        throw new UnsupportedOperationException("Irrelevant for this authenticator");
    }

    @Override
    public boolean isInvalidated() {
        // Always reports not invalidated. clear() below has no state to reset.
        return  false;
    }

    @Override
    public void clear() {}
}
