package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosShareType;

/**
 * Bus events of what is captured and shared.
 */
public class CaptureEvent {

    private CaptureEvent() {
    }

    /**
     * The user switched between the screen and the cameras.
     */
    public static class ShareTypeChange {
        private final SosShareType mCurrentShareType;
        private final SosShareType mPreviousShareType;

        public ShareTypeChange(SosShareType currentShareType, SosShareType previousShareType) {
            mCurrentShareType = currentShareType;
            mPreviousShareType = previousShareType;
        }

        public SosShareType getCurrentShareType() {
            return mCurrentShareType;
        }

        public SosShareType getPreviousShareType() {
            return mPreviousShareType;
        }
    }
}
