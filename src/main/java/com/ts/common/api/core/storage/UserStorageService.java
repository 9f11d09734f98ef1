/*
 * Per-user storage contract covering a bound flag, a device id, and authentication data kept per
 * AuthenticationMethodType together with a user name. It also covers the last used type, an alias
 * per type, a fingerprint secret, an eye-auth public key and clearAll. validateAuthData answers
 * with a Pair of a Boolean and a String rather than a plain flag.
 */
package com.ts.common.api.core.storage;

import android.util.Pair;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;

public interface UserStorageService {

    boolean isBound();

    void setBound(boolean bound);

    String getDeviceId();

    void setDeviceId(String deviceId);

    void storeAuthData(AuthenticationMethodType type, String data, String userName);

    Pair<Boolean, String> validateAuthData(AuthenticationMethodType type, String data);

    void removeAuthData(AuthenticationMethodType type);

    boolean hasAuthData(AuthenticationMethodType type);

    String getUser();

    AuthenticationMethodType getLastAuth();

    void setLastAuth(AuthenticationMethodType type);

    String aliasForAuthType(AuthenticationMethodType type);

    String getFingerprintSecret();

    void setFingerprintSecret(String value);

    String getEyeAuthPublicKey();

    void setEyeAuthPublicKey(String publicKey);

    void clearAll();
}
