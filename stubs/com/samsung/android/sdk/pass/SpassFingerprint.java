// Stand-in for Samsung Pass (com.samsung.android.sdk.pass), a vendor SDK that no registry serves.
// Without the Samsung fingerprint service there is no registered finger and no identification.
package com.samsung.android.sdk.pass;

import android.app.Activity;
import android.content.Context;

public class SpassFingerprint {

    public interface IdentifyListener {
        void onFinished(int eventStatus);

        void onReady();

        void onStarted();

        void onCompleted();
    }

    public SpassFingerprint(Context context) {
    }

    public boolean hasRegisteredFinger() {
        return false;
    }

    public void startIdentifyWithDialog(Activity activity, IdentifyListener listener, boolean enablePassword) {
        throw new IllegalStateException("Samsung fingerprint service is not available");
    }

    public void cancelIdentify() {
        throw new IllegalStateException("No identification in progress");
    }
}
