/*
 * Base for authentication-failure reports that carry a method name. The action is fixed to
 * "authentication" and the assert value to "auth_failure".
 */
package com.ts.common.internal.core.web.data.assertion.base;

public abstract class AuthenticationFailureAssertionBase extends AssertionRequestBase {
    private String mMethod;

    public AuthenticationFailureAssertionBase(String assetionId, String method, String fch) {
        super(assetionId, "authentication", "auth_failure", fch);
        mMethod = method;
    }

    public String getMethod() {
        return mMethod;
    }

    /**
     * Null here; subclasses may override this to report a count.
     */
    public Integer getFailuresNum() {
        return null;
    }
}
