/*
 * Failure report for the fingerprint method, whose failure count depends on the Android version
 * the app runs on.
 */
package com.ts.common.internal.core.web.data.assertion.methods.finger;

import android.os.Build;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;

public class FingerAuthenticationFailureAssertion extends AuthenticationFailureAssertionBase {
    public FingerAuthenticationFailureAssertion(String assertionId, String fch) {
        super(assertionId, "fingerprint", fch);
    }

    @Override
    public Integer getFailuresNum() {
        // Below API level 23 (Android M) the count is the fixed value 5; on level 23 and above it
        // is null, as in the parent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 5;
        } else{
            return null;
        }
    }
}
