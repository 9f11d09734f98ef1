package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;

import javax.inject.Inject;
import javax.inject.Singleton;

import de.greenrobot.event.EventBus;

/**
 * Holds what the user shares. It starts with the configured default, or the screen when no camera
 * can be used; each change is posted as a CaptureEvent.ShareTypeChange.
 */
@Singleton
public class ShareTypeManager implements ShareType {

    @Inject EventBus mBus;

    @Inject SosConfiguration mConfiguration;

    @Inject CameraValidator mCameraValidator;

    private SosShareType mCurrentShareType;

    @Inject
    public ShareTypeManager() {
    }

    @Override
    public synchronized SosShareType getCurrentShareType() {
        if (mCurrentShareType == null) {
            SosShareType initial = mConfiguration.getDefaultShareType();
            mCurrentShareType = initial.isCamera() && !isCameraAvailable() ? SosShareType.ScreenSharing : initial;
        }
        return mCurrentShareType;
    }

    public boolean isCameraAvailable() {
        return mCameraValidator.isCameraAvailable();
    }

    /**
     * A camera is refused when none can be used; an unchanged type posts nothing.
     */
    public void setShareType(SosShareType shareType) {
        SosShareType previous = getCurrentShareType();
        if (shareType == previous || (shareType.isCamera() && !isCameraAvailable())) {
            return;
        }
        synchronized (this) {
            mCurrentShareType = shareType;
        }
        mBus.post(new CaptureEvent.ShareTypeChange(shareType, previous));
    }
}
