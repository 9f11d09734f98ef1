package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.di.Utilities.ScopeManager;

import javax.inject.Inject;

/**
 * Eyeprint capture screen, started for enrollment (IS_ENROLLMENT_KEY true) or verification of
 * USER_KEY. The capture needs the EyeVerify service; where the service is not installed the
 * screen ends at once with the NOT_ACTIVE_AUTHENTICATOR error, whose ordinal is the result code.
 */
public class EVCaptureActivity extends Activity {
    private static final String TAG = EVCaptureActivity.class.getName();

    @Inject
    SDKBase.AuthenticatorsProperties mSDKProperties;
    @Inject
    UserStorageService mUserStorageService;
    @Inject
    EyeCaptureOverlayPresenter mCaptureOverlayPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScopeManager.instance().inject(this);

        Intent request = getIntent();
        boolean enrollment = request.getBooleanExtra("IS_ENROLLMENT_KEY", false);
        Log.e(TAG, (enrollment ? "enrollment" : "verification") + " for " + request.getStringExtra("USER_KEY")
                + " needs the EyeVerify service, which is not available");

        Intent result = new Intent();
        result.putExtra("USER_KEY", request.getStringExtra("USER_KEY"));
        setResult(UserAuthenticator.Error.NOT_ACTIVE_AUTHENTICATOR.ordinal(), result);
        finish();
    }
}
