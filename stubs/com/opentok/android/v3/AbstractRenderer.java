/*
 * Stand-in for OpenTok's native video engine (com.opentok.android.v3, the part of
 * com.opentok.android.v3:opentok-android-sdk-v3 that loads the device's native library and is not
 * served). Only the members that the served 2.15.3 wrapper (com.opentok.android) calls on the paths
 * the support SDK uses. Sessions meet in the rooms of standin.opentok.MediaServer; no media flows
 * beyond the frames a publisher's capturer gives.
 */
package com.opentok.android.v3;

import android.content.Context;
import android.view.View;

/** Draws a subscribed stream's frames; this engine decodes none, so only video on/off reaches it. */
public abstract class AbstractRenderer {

    protected AbstractRenderer(Context context) {
    }

    public abstract void onVideoEnabled(boolean enabled);

    public abstract View getView();

    public void pause() {
    }

    public void resume() {
    }

    protected abstract void onFrame(long frame, boolean mirror);
}
