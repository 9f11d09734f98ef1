/*
 * Two tables turn enum ordinals into case numbers 1 and 2. Each table is sized to its enum's
 * constant count, so every constant without an entry reads the default 0.
 */
package com.telreto.common.network;

import android.net.NetworkInfo;

// Ordinal lookup tables used by switch statements over these enums
public final class ConnectivitySwitchMaps {
    public static final int[] $SwitchMap$com$ldb$common$network$NetworkStatus$ConnectivityType = new int[NetworkConnectivityMonitor.ConnectivityType.values().length];
    public static final int[] $SwitchMap$android$net$NetworkInfo$State;

    static {
        // NETWORK_CONNECTIVITY maps to 1 and INTERNET_CONNECTIVITY to 2; any other constant reads
        // 0.
        $SwitchMap$com$ldb$common$network$NetworkStatus$ConnectivityType[NetworkConnectivityMonitor.ConnectivityType.NETWORK_CONNECTIVITY.ordinal()] = 1;
        $SwitchMap$com$ldb$common$network$NetworkStatus$ConnectivityType[NetworkConnectivityMonitor.ConnectivityType.INTERNET_CONNECTIVITY.ordinal()] = 2;
        $SwitchMap$android$net$NetworkInfo$State = new int[NetworkInfo.State.values().length];
        // Only CONNECTED gets 1 and DISCONNECTED gets 2; every other NetworkInfo.State reads 0.
        $SwitchMap$android$net$NetworkInfo$State[NetworkInfo.State.CONNECTED.ordinal()] = 1;
        $SwitchMap$android$net$NetworkInfo$State[NetworkInfo.State.DISCONNECTED.ordinal()] = 2;
    }
}
