/*
 * Registration assertion for the fingerprint method. The fingerprint argument is stored as the fch
 * value, and the data hash stays null.
 */
package com.ts.common.internal.core.web.data.assertion.methods.finger;

import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;

public class FingerRegisterAssertion extends RegisterAssertionBase {

    public FingerRegisterAssertion(String assertionId, String action, String fingerprint, String publicKey) {
        super(assertionId, action, "fingerprint", fingerprint, publicKey);
    }
}
