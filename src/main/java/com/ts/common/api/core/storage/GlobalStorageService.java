/*
 * Device-wide storage contract for a push token and an eye-auth support flag, plus a full reset.
 */
package com.ts.common.api.core.storage;

public interface GlobalStorageService {

    String getPushToken();

    void setPushToken(String token);

    boolean getEyeAuthSupported();

    void setEyeAuthSupported(boolean supported);

    void clearAll();
}
