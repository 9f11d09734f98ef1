package com.solletor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseApplication;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /** Sets the build flag as the application does before its onCreate. */
    private abstract static class ReleaseBuild extends BaseApplication {
        static void mark() {
            setDebug(false);
        }
    }

    @Before
    public void releaseBuild() {
        ReleaseBuild.mark();
    }

    @Test
    public void theBundledDefaultsHoldUntilTheFetchedValuesAreActivated() {
        RemoteConfig remoteConfig = new RemoteConfig();
        // Before the fetch completes, the flags come from res/xml/remote_config_defaults.xml.
        assertTrue(remoteConfig.getConfig().isAppReviewEnabled());

        shadowOf(Looper.getMainLooper()).idle();

        // The fetched set (assets/firebase.json) turns app review off and keeps the rest.
        RemoteConfig.Config config = remoteConfig.getConfig();
        assertFalse(config.isAppReviewEnabled());
        assertTrue(config.isChatEnabled());
        assertEquals(3L, config.getReferralPopupMinLogin());
        assertEquals(7L, config.getReferralMinDaysBetweenPopup());
        assertFalse(config.isNightSchedulePossible());
        assertEquals(config, RemoteConfig.Config.Companion.fromRemoteConfig(FirebaseRemoteConfig.getInstance()));
    }
}
