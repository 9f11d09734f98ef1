/*
 * Lists each toast a session can show, pairing a localized string resource with a flag marking it
 * as an error toast. getResourceId gives the text to display and isErrorToast tells callers which
 * group the toast belongs to; SosConfiguration.isToastDisabled looks these constants up in its
 * disabled set.
 */
package com.salesforce.android.sos.api;

import com.salesforce.android.localization.servicesdk.sos.R;

/**
 * The toasts that the session shows, each with its text. Error toasts are shown in any state.
 */
public enum SosToast {
    END_SESSION_CONNECTION_TIMEOUT(R.string.sos_end_session_connection_timeout, true),
    END_SESSION_ERROR(R.string.sos_end_session_error, true),
    END_SESSION_INSUFFICIENT_NETWORK(R.string.sos_end_session_insufficient_network, true),
    END_SESSION_LOCAL(R.string.sos_end_session_local, false),
    END_SESSION_NETWORK_LOST(R.string.sos_end_session_network_lost, true),
    END_SESSION_NO_AGENTS(R.string.sos_end_session_no_agent, false),
    END_SESSION_REMOTE(R.string.sos_end_session_remote, false),
    END_SESSION_TIMEOUT(R.string.sos_end_session_timeout, false),
    END_SESSION_UNKNOWN(R.string.sos_end_session_unknown, true),
    MASKED_FIELDS_EXPOSED(R.string.sos_masking_sharing_paused, false),
    MASKED_FIELDS_HIDDEN(R.string.sos_masking_sharing_resumed, false),
    SESSION_OFF_HOLD(R.string.sos_session_off_hold, false),
    SESSION_ON_HOLD(R.string.sos_session_on_hold, false),
    UNEXPECTED_CAMERA_ERROR(R.string.sos_unexpected_camera_error, true);

    private final int mResourceId;
    /**
     * True for six constants: five failed session endings (connection timeout, error, insufficient
     * network, network lost, unknown) and the camera error. False for ordinary endings, masking
     * and hold toasts.
     */
    private final boolean mErrorToast;

    SosToast(int resourceId, boolean errorToast) {
        mResourceId = resourceId;
        mErrorToast = errorToast;
    }

    public int getResourceId() {
        return mResourceId;
    }

    public boolean isErrorToast() {
        return mErrorToast;
    }
}
