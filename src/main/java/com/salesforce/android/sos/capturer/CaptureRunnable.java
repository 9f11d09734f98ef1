package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

/**
 * One source of frames for the video stream (the screen, a camera, the network test): each run
 * hands at most one frame to the frame handler.
 */
interface CaptureRunnable extends Runnable {

    /**
     * Set up the source; frames go to the given handler from then on.
     */
    void setup(FrameHandler frameHandler);

    AVCapturer.CaptureSettings getCaptureSettings();

    int getVideoType();

    /**
     * The window as the agent sees it, for sources that crop or scale the screen.
     */
    void setScaledWindowSize(Scale scale, Size viewScreenSize, int topOffset, int statusBarHeight);
}
