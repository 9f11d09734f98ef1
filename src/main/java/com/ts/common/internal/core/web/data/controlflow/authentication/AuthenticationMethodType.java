/*
 * Enumerates the supported authentication method kinds and maps names back to constants; each
 * constant carries the lower-case name used for it. fromMethodName lower-cases its input and looks
 * it up in a static map built from the NAME_ constants. That map and the enum's names must
 * therefore stay in step, or a valid constant becomes unreachable by name.
 */
package com.ts.common.internal.core.web.data.controlflow.authentication;

import java.util.HashMap;
import java.util.Map;

public enum AuthenticationMethodType {

    PIN("pin"),
    PATTERN("pattern"),
    FINGERPRINT("fingerprint"),

    PASSWORD("password"),
    SMS("sms"),
    OTP("otp"),

    FACE("face"),
    VOICE("voice"),
    EYE("eye"),
    QUESTIONS("question");


    // Important! Update sNameToTypeMap when adding a new method name below.

    public static final String NAME_CENTRALISED_SUFFIX = "_centralized";
    public static final String NAME_EYE = "eye";
    public static final String NAME_FACE = "face";
    public static final String NAME_FINGERPRINT = "fingerprint";
    public static final String NAME_OTP = "otp";
    public static final String NAME_PASSWORD = "password";
    public static final String NAME_PATTERN = "pattern";
    /**
     * The centralised names, "pattern_centralized" and "pin_centralized", are not keys of
     * sNameToTypeMap, so fromMethodName rejects them.
     */
    public static final String NAME_PATTERN_CENTRALISED = NAME_PATTERN + NAME_CENTRALISED_SUFFIX;
    public static final String NAME_PIN = "pin";
    public static final String NAME_PIN_CENTRALISED = NAME_PIN + NAME_CENTRALISED_SUFFIX;
    public static final String NAME_QUESTIONS = "question";
    public static final String NAME_SMS = "sms";
    public static final String NAME_VOICE = "voice";

    private static final Map<String, AuthenticationMethodType> sNameToTypeMap;

    static {
        // The map is sized with the number of constants. An anonymous HashMap subclass runs the
        // puts in its instance initializer.
        sNameToTypeMap = new HashMap<String, AuthenticationMethodType>(AuthenticationMethodType.values().length){{
            put(NAME_PASSWORD, AuthenticationMethodType.PASSWORD);
            put(NAME_FINGERPRINT, AuthenticationMethodType.FINGERPRINT);

            put(NAME_PIN, AuthenticationMethodType.PIN);
            put(NAME_PATTERN, AuthenticationMethodType.PATTERN);

            put(NAME_OTP, AuthenticationMethodType.OTP);
            put(NAME_SMS, AuthenticationMethodType.SMS);

            put(NAME_EYE, AuthenticationMethodType.EYE);
            put(NAME_FACE, AuthenticationMethodType.FACE);
            put(NAME_VOICE, AuthenticationMethodType.VOICE);

            put(NAME_QUESTIONS, AuthenticationMethodType.QUESTIONS);
        }};
    }

    private String mName;

    AuthenticationMethodType(String name) {
        mName = name;
    }

    public static AuthenticationMethodType fromMethodName(String name) {
        // Example: "Fingerprint" becomes "fingerprint" and maps to FINGERPRINT. "questions" is not
        // a key, because the name is "question", so it throws IllegalArgumentException. A null
        // name throws NullPointerException from toLowerCase.
        AuthenticationMethodType methodType = sNameToTypeMap.get(name.toLowerCase());
        if (methodType == null) {
            throw new IllegalArgumentException("No type matches name: " + name);
        } else {
            return methodType;
        }
    }

    public String methodName() {
        return mName;
    }
}
