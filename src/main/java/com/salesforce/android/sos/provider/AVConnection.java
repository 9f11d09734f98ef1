package com.salesforce.android.sos.provider;

/**
 * A participant's connection to the audio/video session.
 */
public interface AVConnection {

    String getConnectionId();

    String getData();
}
