/*
 * Registration assertion for the eye method. The fingerprint argument is stored as the fch value,
 * and the data hash stays null.
 */
package com.ts.common.internal.core.web.data.assertion.methods.eye;

import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;

public class EyeRegisterAssertion extends RegisterAssertionBase{

    public EyeRegisterAssertion(String assertionId, String action, String fingerprint, String publicKey) {
        super(assertionId, action, "eye", fingerprint, publicKey);
    }
}
