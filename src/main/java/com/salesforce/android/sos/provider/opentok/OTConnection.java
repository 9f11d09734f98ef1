/*
 * Wraps an OpenTok connection as an AVConnection, passing its id and data straight through. Unlike
 * sessions and streams, connections are not cached by the provider, so a new wrapper is made on
 * every callback and identity comparison would fail.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Connection;
import com.salesforce.android.sos.provider.AVConnection;

/**
 * Wrapper for {@link Connection} to represent it as an {@link AVConnection}. Two wrappers of the
 * same connection are equal.
 */
class OTConnection implements AVConnection {
    private final Connection mConnection;

    OTConnection(Connection connection) {
        // A null connection fails fast here; the provider's connection wrapper maps null to null
        // rather than calling this.
        if (connection == null) {
            throw new NullPointerException("mConnection");
        }
        mConnection = connection;
    }

    Connection getConnection() {
        return mConnection;
    }

    @Override
    public String getConnectionId() {
        return mConnection.getConnectionId();
    }

    @Override
    public String getData() {
        return mConnection.getData();
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both defer to the wrapped connection, so two wrappers made for the
        // same callback connection match in maps and sets.
        return other instanceof OTConnection && ((OTConnection) other).mConnection.equals(mConnection);
    }

    @Override
    public int hashCode() {
        return mConnection.hashCode();
    }
}
