package com.ts.common.internal.core.utils;

import com.ts.common.api.SDKBase;

/**
 * Runs the SDK's initialization targets and tells listeners when they are done.
 */
public interface AsyncInitializer {
    void addListener(SDKBase.InitializationListener listener);

    void removeListener(SDKBase.InitializationListener listener);

    /**
     * @param force start an initialization run when none has succeeded yet
     * @return whether initialization has succeeded
     */
    boolean wasInitialized(boolean force);
}
