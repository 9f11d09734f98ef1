package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosShareType;

/**
 * Tells what the user is sharing right now: the screen or a camera.
 */
public interface ShareType {

    SosShareType getCurrentShareType();
}
