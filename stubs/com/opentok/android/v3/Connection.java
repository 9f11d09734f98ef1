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

/** A participant's connection to a session: the room member it stands for. */
public class Connection implements Comparable<Connection> {
    final MediaServer.Member mMember;

    Connection(MediaServer.Member member) {
        mMember = member;
    }

    public String getId() {
        return mMember.connectionId;
    }

    public String getData() {
        return mMember.data;
    }

    public Date getCreationTime() {
        return new Date(mMember.creationTime);
    }

    @Override
    public int compareTo(Connection other) {
        return getId().compareTo(other.getId());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Connection && ((Connection) other).mMember == mMember;
    }

    @Override
    public int hashCode() {
        return mMember.hashCode();
    }
}
