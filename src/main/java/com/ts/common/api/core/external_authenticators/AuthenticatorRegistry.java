/*
 * Uppercase names, so they never equal the lowercase AuthenticatorType strings under
 * case-sensitive comparison.
 */
package com.ts.common.api.core.external_authenticators;

public interface AuthenticatorRegistry {
    String FINGERPRINT = "FINGERPRINT";
    String FACE = "FACE";
    String VOICE = "VOICE";
    String EYE = "EYE";
}
