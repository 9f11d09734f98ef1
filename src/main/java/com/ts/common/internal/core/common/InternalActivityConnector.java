package com.ts.common.internal.core.common;

import android.content.Intent;

import com.ts.common.api.ui.ActivityConnector;

/**
 * Starts activities from the hosting activity and routes their results back to the caller.
 */
public interface InternalActivityConnector extends ActivityConnector {

    interface Listener {
        void resultReceived(int resultCode, Intent data);
    }

    void startActivityForResult(Intent intent, Listener listener);
}
