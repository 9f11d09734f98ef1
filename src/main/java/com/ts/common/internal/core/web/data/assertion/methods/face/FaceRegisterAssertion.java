/*
 * Registration assertion for the face method. The fingerprint argument becomes the fch value, and
 * the data hash stays null.
 */
package com.ts.common.internal.core.web.data.assertion.methods.face;

import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;

public class FaceRegisterAssertion extends RegisterAssertionBase {

    public FaceRegisterAssertion(String assertionId, String action, String fingerprint, String publicKey) {
        super(assertionId, action, "face", fingerprint, publicKey);
    }
}
