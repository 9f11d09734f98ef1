/*
 * Stand-in for service-common's connectivity utilities (not served by any registry): follows
 * Android's connectivity broadcasts and tells its listener when the network changes.
 */
package com.salesforce.android.service.common.utilities.internal.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class ConnectivityTracker extends BroadcastReceiver {

    public interface Listener {
        void onConnectivityChanged(ConnectionInfo connectionInfo, ConnectivityState currentState, ConnectivityState previousState);
    }

    public static class Builder {
        public ConnectivityTracker build(Context context, Listener listener) {
            return new ConnectivityTracker(context.getApplicationContext(), listener);
        }
    }

    private final Context mContext;
    private final Listener mListener;
    private ConnectionInfo mConnectionInfo;
    private ConnectivityState mState;

    @SuppressWarnings("deprecation")
    ConnectivityTracker(Context context, Listener listener) {
        mContext = context;
        mListener = listener;
        mConnectionInfo = ConnectionInfo.of(context);
        mState = stateOf(mConnectionInfo);
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static ConnectivityState stateOf(ConnectionInfo info) {
        return info.isConnected() ? ConnectivityState.CONNECTED : ConnectivityState.DISCONNECTED;
    }

    public ConnectionInfo getConnectionInfo() {
        return mConnectionInfo;
    }

    public ConnectivityState getConnectivityState() {
        return mState;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityState previous = mState;
        mConnectionInfo = ConnectionInfo.of(mContext);
        mState = stateOf(mConnectionInfo);
        mListener.onConnectivityChanged(mConnectionInfo, mState, previous);
    }

    public void teardown() {
        mContext.unregisterReceiver(this);
    }
}
