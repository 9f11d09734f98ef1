package com.ts.common.internal.core.external_authenticators;

import com.ts.common.internal.core.utils.AsyncInitializationTarget;

/**
 * Decides, asynchronously, whether an outside authenticator can be used on this device.
 */
public interface AsyncAuthenticatorInitializer extends AsyncInitializationTarget {
    boolean isInProgress();

    boolean isSupported();

    boolean wasInitialized();
}
