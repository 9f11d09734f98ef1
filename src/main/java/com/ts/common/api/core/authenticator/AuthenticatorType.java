/*
 * String constants naming authenticator types; the nested Configurable group repeats eight of the
 * ten top-level values with identical strings.
 */
package com.ts.common.api.core.authenticator;

public interface AuthenticatorType {

    // Configurable authenticators
    public interface Configurable {
        String FACE = "face";
        String FINGERPRINT = "fingerprint";
        String VOICE = "voice";
        String EYE = "eye";
        String PATTERN = "pattern";
        String PIN = "pin";
        String PASSWORD = "password";
        String QUESTIONS = "question";
    }

    // All authenticator types
    String EYE = "eye";
    /**
     * OTP and SMS appear only at this level, not in Configurable; QUESTIONS maps to the singular
     * "question".
     */
    String OTP = "otp";
    String QUESTIONS = "question";
    String SMS = "sms";
    String VOICE = "voice";
    String PASSWORD = "password";
    String PATTERN = "pattern";
    String PIN = "pin";
    String FINGERPRINT = "fingerprint";
    String FACE = "face";

}
