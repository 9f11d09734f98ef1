/*
 * Holds the parsed outcome of an assertion call: completion flag, token, error code and message,
 * lock and expiry flags, retries left, a follow-up question, rejection info and application data.
 * AssertionResponseAdapter fills it through the setters, and callers read derived state through
 * the has methods, which combine stored flags with the error code. The lock and expiry flags can
 * only be raised, never cleared.
 */
package com.ts.common.internal.core.web.data.assertion;

import com.ts.common.api.ui.AuthenticationRejectionInfo;
import com.ts.common.internal.core.web.data.ApiResponseBase;
import com.ts.common.internal.core.web.data.ServicesModel;
import com.ts.common.internal.core.web.data.controlflow.authentication.questions.QuestionContainerImpl;

public class AssertionResponse extends ApiResponseBase {
    private String mToken;
    /**
     * Stays false when the response carries no assertions_complete field.
     */
    private Boolean mIsComplete = false;
    private String mAssertionErrorMessage = null;
    /**
     * Zero means no error; hasAssertionError treats only positive codes as errors, so a negative
     * code also reads as no error.
     */
    private int mAssertionErrorCode = 0;
    private boolean mHasLockStatus = false;
    private boolean mHasExpiredStatus = false;
    /**
     * Null when the server omits retries_left or sends it as null.
     */
    private Integer mRetriesLeft = null;

    private AuthenticationRejectionInfo mAuthenticationRejectionInfo = null;
    private QuestionContainerImpl mQuestion = null;

    /**
     * Created eagerly and never replaced, so getApplicationData never returns null and callers can
     * set flags on it without a check.
     */
    private ApplicationData mAppData = new ApplicationData();

    /**
     * Non-static inner class, so each instance is bound to the AssertionResponse that created it;
     * it defaults to no pending approvals.
     */
    public class ApplicationData {
        private boolean mHasPendingApprovals = false;
        public boolean getHasPendingApprovals() {
            return mHasPendingApprovals;
        }

        public void setHasPendingApprovals(boolean hasPendingApprovals) {
            mHasPendingApprovals = hasPendingApprovals;
        }
    }

    public ApplicationData getApplicationData() {
        return mAppData;
    }

    public int getAssertionErrorCode() {
        return mAssertionErrorCode;
    }

    public String getAssertionErrorMessage() {
        return mAssertionErrorMessage;
    }

    public QuestionContainerImpl getQuestion() { return mQuestion; }

    public AuthenticationRejectionInfo getRejectionInfo() {
        return mAuthenticationRejectionInfo;
    }

    public Integer getRetriesLeft() { return mRetriesLeft; }

    public String getToken() {
        return mToken;
    }



    public boolean hasAssertionError() {
        return (0 < mAssertionErrorCode);
    }

    /**
     * Expired if either the "expired" flag was set or the error code is MUST_REGISTER.
     */
    public boolean hasExpiredStatus() { return mHasExpiredStatus || (ServicesModel.Assertion.Error.MUST_REGISTER == mAssertionErrorCode); }

    /**
     * Locked if either the "locked" flag was set or the error code is LOCKED_AUTHENTICATOR.
     */
    public boolean hasLockStatus() { return mHasLockStatus || (ServicesModel.Assertion.Error.LOCKED_AUTHENTICATOR == mAssertionErrorCode); }

    /**
     * Further questions are signalled only by HAS_MORE_ASSERTIONS; no flag is involved.
     */
    public boolean hasMoreQuestions() { return ServicesModel.Assertion.Error.HAS_MORE_ASSERTIONS == mAssertionErrorCode; }

    /**
     * Returns the boxed flag; setComplete accepts a Boolean, so a null passed there comes back
     * here as null.
     */
    public Boolean isComplete() {
        return mIsComplete;
    }

    public void setAssertionErrorCode(int code) {
        mAssertionErrorCode = code;
    }

    public void setAssertionErrorMessage(String assertionErrorMessage) {
        mAssertionErrorMessage = assertionErrorMessage;
    }

    public void setComplete(Boolean complete) {
        mIsComplete = complete;
    }

    public void setHasExpiredStatus() { mHasExpiredStatus = true; }

    public void setHasLockStatus() { mHasLockStatus = true; }

    public void setQuestion(QuestionContainerImpl question) { mQuestion = question; }

    public void setRejectionInfo(AuthenticationRejectionInfo rejectionInfo) {
        mAuthenticationRejectionInfo = rejectionInfo;
    }

    public void setRetriesLeft(Integer retriesLeft) { mRetriesLeft = retriesLeft; }

    public void setToken(String token) {
        mToken = token;
    }
}
