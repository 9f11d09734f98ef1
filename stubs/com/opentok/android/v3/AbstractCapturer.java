/*
 * Stand-in for OpenTok's native video engine (com.opentok.android.v3, the part of
 * com.opentok.android.v3:opentok-android-sdk-v3 that loads the device's native library and is not
 * served). Only the members that the served 2.15.3 wrapper (com.opentok.android) calls on the paths
 * the support SDK uses. Sessions meet in the rooms of standin.opentok.MediaServer; no media flows
 * beyond the frames a publisher's capturer gives.
 */
package com.opentok.android.v3;

import java.nio.ByteBuffer;

/** The source of a publisher's frames: the publisher starts it and takes what it provides. */
public abstract class AbstractCapturer {

    public static class CaptureSettings {
        public final int width;
        public final int height;
        public final int fps;

        public CaptureSettings(int width, int height, int fps) {
            this.width = width;
            this.height = height;
            this.fps = fps;
        }
    }

    Publisher mPublisher;

    public abstract boolean initialize() throws Exception;

    public abstract boolean destroy() throws Exception;

    public abstract boolean start() throws Exception;

    public abstract boolean stop() throws Exception;

    public abstract void pause() throws Exception;

    public abstract void resume() throws Exception;

    public abstract boolean isInitialized() throws Exception;

    public abstract boolean isStarted() throws Exception;

    public abstract CaptureSettings getCaptureSettings();

    protected void provideFrame(byte[] data, int format, int width, int height, int rotation, boolean mirror, byte[] metadata) {
        frame(data == null ? 0 : data.length, width, height);
    }

    protected void provideFrame(int[] data, int format, int width, int height, int rotation, boolean mirror, byte[] metadata) {
        frame(data == null ? 0 : data.length * 4, width, height);
    }

    protected void provideFrame(ByteBuffer data, int format, int width, int height, int rotation, boolean mirror, byte[] metadata) {
        frame(data == null ? 0 : data.remaining(), width, height);
    }

    protected void provideFrame(ByteBuffer y, ByteBuffer u, ByteBuffer v, int yPixelStride, int yRowStride, int uPixelStride,
                                int uRowStride, int vPixelStride, int vRowStride, int width, int height, int rotation,
                                boolean mirror, byte[] metadata) {
        frame(y.remaining() + u.remaining() + v.remaining(), width, height);
    }

    private void frame(int bytes, int width, int height) {
        Publisher publisher = mPublisher;
        if (publisher != null) {
            publisher.frame(bytes, width, height);
        }
    }
}
