package com.salesforce.android.sos.provider;

import android.view.View;

import java.nio.ByteBuffer;

/**
 * Draws the agent's video: each decoded frame goes to the render controller, which puts it on
 * screen.
 */
public interface AVRenderer {

    /**
     * One decoded video frame (planar YUV), with its size in pixels.
     */
    interface Frame {
        int getWidth();

        int getHeight();

        ByteBuffer getBuffer();
    }

    interface RenderController {
        /**
         * The view the frames are drawn in.
         */
        View getView();

        void onFrame(Frame frame);

        void onPause();

        void onResume();

        void onVideoPropertiesChanged(boolean isConnected);

        void setScaleStyle(int style);
    }
}
