/*
 * Describes one OTP delivery channel by its type string, a target and an assertion id. The target
 * and assertion id stay null until their setters are called.
 */
package com.ts.common.internal.core.web.data.controlflow.authentication.otp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("WeakerAccess")
public class OTPChannel {

    public static final String TYPE_SMS = "sms";
    public static final String TYPE_EMAIL = "email";
    public static final String TYPE_NONE = "none";

    // Marks strings that hold one of TYPE_SMS, TYPE_EMAIL or TYPE_NONE.
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    private String mAssertionId;
    private
    @Type
    String mType;
    private String mTarget;

    public OTPChannel(@Type String type) {
        mType = type;
    }

    public String getAssertionId() {
        return mAssertionId;
    }

    public String getTarget() {
        return mTarget;
    }

    public String getType() {
        return mType;
    }

    public boolean isOfType(@Type String type){
        // Calls equals on the stored type, so a channel built with a null type throws
        // NullPointerException here. A null argument simply returns false.
        return mType.equals(type);
    }

    public void setAssertionId(String assertionId) {
        mAssertionId = assertionId;
    }

    public void setTarget(String target) {
        mTarget = target;
    }
}
