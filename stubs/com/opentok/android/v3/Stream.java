/*
 * Stand-in for OpenTok's native video engine (com.opentok.android.v3, the part of
 * com.opentok.android.v3:opentok-android-sdk-v3 that loads the device's native library and is not
 * served). Only the members that the served 2.15.3 wrapper (com.opentok.android) calls on the paths
 * the support SDK uses. Sessions meet in the rooms of standin.opentok.MediaServer; no media flows
 * beyond the frames a publisher's capturer gives.
 */
package com.opentok.android.v3;

import java.util.Date;

import standin.opentok.MediaServer;

/** A stream published in a session's room. */
public class Stream implements Comparable<Stream> {

    public enum VideoType {
        Camera, Screen
    }

    final MediaServer.PublishedStream mStream;

    Stream(MediaServer.PublishedStream stream) {
        mStream = stream;
    }

    public String getStreamId() {
        return mStream.streamId;
    }

    public String getStreamName() {
        return mStream.name;
    }

    public Date getCreationTime() {
        return new Date(mStream.creationTime);
    }

    public Connection getAssociatedConnection() {
        return new Connection(mStream.owner);
    }

    public boolean hasAudio() {
        return true;
    }

    public boolean hasVideo() {
        return true;
    }

    public int getWidth() {
        return mStream.getWidth();
    }

    public int getHeight() {
        return mStream.getHeight();
    }

    public VideoType getVideoType() {
        return mStream.screen ? VideoType.Screen : VideoType.Camera;
    }

    @Override
    public int compareTo(Stream other) {
        return getStreamId().compareTo(other.getStreamId());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Stream && ((Stream) other).mStream == mStream;
    }

    @Override
    public int hashCode() {
        return mStream.hashCode();
    }
}
