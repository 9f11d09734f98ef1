/*
 * Checks that ConnectedStateMapper maps a Connectivity to true only for the CONNECTED state, with
 * CONNECTING and DISCONNECTED both giving false.
 */
package com.telreto.common.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.NetworkInfo;

import com.github.pwittchen.reactivenetwork.library.Connectivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectedStateMapperTest {

    /**
     * Builds a Connectivity with only its state set, so the mapper's answer can depend on nothing
     * else.
     */
    private static boolean connected(NetworkInfo.State state) {
        return ConnectedStateMapper.INSTANCE.call(new Connectivity.Builder().state(state).build());
    }

    @Test
    public void onlyAConnectedNetworkCountsAsConnected() {
        assertTrue(connected(NetworkInfo.State.CONNECTED));
        assertFalse(connected(NetworkInfo.State.CONNECTING));
        assertFalse(connected(NetworkInfo.State.DISCONNECTED));
    }
}
