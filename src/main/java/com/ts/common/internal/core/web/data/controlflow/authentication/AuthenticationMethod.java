/*
 * Holds the client-side state of one authentication method: its type, free-form parameters,
 * registration status, lock and expiry data, and optional validation rules. Setters fill in this
 * state after construction. canAuthenticate combines the registration status with the lock flag,
 * while canChangeRegistration and canUnregister depend only on the type. The OTP and questions
 * subclasses add their own data on top of this state.
 */
package com.ts.common.internal.core.web.data.controlflow.authentication;

import com.ts.common.api.core.authenticator.AuthenticatorBase;

import java.util.HashMap;
import java.util.Map;

public class AuthenticationMethod implements AuthenticatorBase {

    private AuthenticationMethodType mType;
    private boolean mIsCentralised;
    private boolean mIsPlaceholder;

    /**
     * The constructor or copyParams replaces this map as a whole, so a reference taken earlier
     * stops seeing later changes.
     */
    private Map<String, Object> mParams;

    // Info received from registered items. Not required from non-registered;
    private String mAssertionId;
    private String mStatus;
    private boolean mLocked;
    private boolean mIsExpired;
    private long mExpiresAt;
    private long mLastUsed;
    private long mRegisteredAt;
    /**
     * Stays null until setRetriesLeft is called, so an unset count can be told apart from zero.
     */
    private Integer mRetriesLeft;

    /**
     * Name of the action this method belongs to. isInRegistrationAction compares it with
     * "registration".
     */
    private final String mContainingActionName;

    /*
    Validation rules for unregistered items.
     */
    private AuthenticatorValidationRules mValidationRules;

    public AuthenticationMethod(AuthenticationMethodType type, String containingActionName){
        this(type, containingActionName, null);
    }

    public AuthenticationMethod(
            AuthenticationMethodType type,
            String containingActionName,
            Map<String, Object> params) {

        // The defaults describe an unlocked, unexpired item whose status is "unregistered". Expiry
        // and registration times start at -1, and lastUsed starts at 0.
        mIsCentralised = false;
        mIsPlaceholder = false;
        mParams = new HashMap<>();
        mAssertionId = null;
        mStatus = "unregistered";
        mLocked = false;
        mIsExpired = false;
        mExpiresAt = -1;
        mLastUsed = 0;
        mRegisteredAt = -1;
        mRetriesLeft = null;

        mType = type;
        mContainingActionName = containingActionName;

        // A non-null params map is used as given, not copied, so addParam writes into the caller's
        // map. With null, the empty map created above is kept.
        if (params != null) {
            mParams = params;
        }
    }

    public void addParam(String key, Object value) {
        mParams.put(key, value);
    }

    public boolean canAuthenticate() {
        // Example: status "registered" and unlocked gives true. The default "unregistered" status
        // gives false, and so does any locked item.
        return isRegistered() && !isLocked();
    }

    public boolean canChangeRegistration() {
        // Returns false for EYE, VOICE, FACE and FINGERPRINT, and true for every other type.
        return mType != AuthenticationMethodType.EYE &&
                mType != AuthenticationMethodType.VOICE &&
                mType != AuthenticationMethodType.FACE &&
                mType != AuthenticationMethodType.FINGERPRINT;
    }

    public boolean canUnregister() {
        // Returns false for OTP and PASSWORD, and true for every other type.
        return mType != AuthenticationMethodType.OTP &&
                mType != AuthenticationMethodType.PASSWORD;
    }

    public void copyParams(AuthenticationMethod method) {
        // Takes a shallow copy of the other method's map. Later puts on either map do not reach
        // the other, but the value objects stay shared.
        mParams = new HashMap<>(method.mParams);
    }

    @Override
    public long expiresAt() {
        return mExpiresAt;
    }

    public String getAssertionId() {
        return mAssertionId;
    }

    public String getContainingActionType() {
        return mContainingActionName;
    }

    public Object getParam(String key) {
        return mParams.get(key);
    }

    public AuthenticationMethodType getType() {
        return mType;
    }

    public AuthenticatorValidationRules getValidationRules() {
        return mValidationRules;
    }

    public boolean hasParam(String key) {
        return mParams.containsKey(key);
    }

    public boolean isCentralised() {
        return mIsCentralised;
    }

    @Override
    public boolean isExpired() {
        return mIsExpired;
    }

    public boolean isInRegistrationAction() {
        // This is an exact, case-sensitive comparison, and a null containing action name would
        // throw NullPointerException here.
        return mContainingActionName.equals("registration");
    }

    @Override
    public boolean isLocked() {
        return mLocked;
    }

    /**
     * @return true if this item was created as a temporary object.
     */
    @Override
    public boolean isPlaceholder() {
        return mIsPlaceholder;
    }

    @Override
    public boolean isRegistered() {
        // Only the exact string "registered" counts. Calling equals on the literal keeps a null
        // status from throwing and makes it read as unregistered.
        return "registered".equals(mStatus);
    }

    @Override
    public boolean isRegisteredExternally() {
        throw new UnsupportedOperationException("Should not be here!!!");
    }

    @Override
    public long lastUsed() {
        return mLastUsed;
    }

    @Override
    public long registeredAt() {
        return mRegisteredAt;
    }

    public Integer retriesLeft() {
        return mRetriesLeft;
    }

    public void setAssertionId(String assertionId) {
        mAssertionId = assertionId;
    }

    public void setExpired(boolean expired) {
        mIsExpired = expired;
    }

    public void setExpiresAt(long expiry) {
        mExpiresAt = expiry;
    }

    public void setIsCentralised(boolean isCentralised) {
        mIsCentralised = isCentralised;
    }

    public void setLastUsed(long lastUsed) {
        mLastUsed = lastUsed;
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
    }

    public void setPlaceholder(boolean placeholder) {
        mIsPlaceholder = placeholder;
    }

    public void setRegisteredAt(long registeredAt) {
        mRegisteredAt = registeredAt;
    }

    public void setRetriesLeft(Integer retriesLeft) {
        mRetriesLeft = retriesLeft;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setValidationRules(AuthenticatorValidationRules validationRules) {
        mValidationRules = validationRules;
    }

    @Override
    public String typeName() {
        // Returns the lower-case name stored on the enum constant, for example "question" for
        // QUESTIONS.
        return mType.methodName();
    }
}
