/*
 * Checks that the chat notification switch, which starts off, is saved as on once the user leaves
 * the settings screen. The test signs in, opens the push settings screen, taps the chat switch and
 * closes the screen. It then polls the notification endpoint until a "chat" entry is stored and
 * asserts that entry is enabled.
 */
package com.solletor.fragment.profileAndSettings;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SwitchCompat;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.network.endpoint.PushSettingsItem;
import com.solletor.screen.PushSettingsScreen;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The user turns on chat notifications; leaving the screen saves the preference at the bank.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class PushSettingsTest {
    /**
     * Set once in start for the whole class and used again in stop to shut the servers down after
     * the last test.
     */
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void aToggledTopicIsSavedWhenTheScreenIsLeft() throws Exception {
        user.signIn();
        LightActivity settings = open(new PushSettingsScreen());
        assertEquals("PushSettingsFragment", shown(settings).getClass().getSimpleName());
        SwitchCompat chat = settings.findViewById(R.id.push_settings_chat_switch);
        pause(1500); // the stored preferences arrive and the switches start listening
        assertEquals(false, chat.isChecked());

        tap(chat);
        close();

        // chatSetting returns null until the bank holds a chat entry, so this wait ends only after
        // something was saved for that topic.
        waitUntil(() -> chatSetting() != null);
        assertTrue(chatSetting().getEnabled());
    }

    private static PushSettingsItem chatSetting() {
        // toBlocking().first() blocks until the endpoint's first list of stored settings arrives
        // and takes that one list.
        List<PushSettingsItem> saved = component().getNotificationEndpoint().getPushSettings().toBlocking().first();
        // The first item with the topic "chat" wins, and null means none is stored yet; the wait
        // above relies on that null.
        return saved.stream().filter(s -> "chat".equals(s.getTopic())).findFirst().orElse(null);
    }
}
