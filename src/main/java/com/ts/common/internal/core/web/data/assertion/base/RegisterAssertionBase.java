/*
 * Base for registration assertions. The caller supplies the action, the assert value is always
 * "register", and the method, data hash and public key are stored alongside.
 */
package com.ts.common.internal.core.web.data.assertion.base;

public abstract class RegisterAssertionBase extends AssertionRequestBase {
    private String mPublicKey;
    private String mDataHash;
    private String mMethod;

    public RegisterAssertionBase(String assertionId, String action, String method, String dataHash, String fch, String publicKey) {
        super(assertionId, action, "register", fch);
        mPublicKey = publicKey;
        mMethod = method;
        mDataHash = dataHash;
    }

    public RegisterAssertionBase(String assertionId, String action, String method, String fch, String publicKey) {
        // Delegates with a null data hash, so getDataHash returns null for objects built this way.
        this(assertionId, action, method, null, fch, publicKey);
    }

    /**
     * Assigns neither public key nor data hash, so both getters return null on this path.
     */
    public RegisterAssertionBase(String assertionId, String action, String method, String fch) {
        super(assertionId, action, "register", fch);
        mMethod = method;
    }

    public String getDataHash() {
        return mDataHash;
    }

    public String getMethod() {
        return mMethod;
    }

    public String getPublicKey() {
        return mPublicKey;
    }
}
