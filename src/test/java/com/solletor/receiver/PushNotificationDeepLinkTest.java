/*
 * Three Robolectric tests drive the app from an incoming link to the screen it names, against
 * servers started once for the class. The first turns a push message into a posted notification,
 * replays that notification's tap through the push intent service, and signs in with the resulting
 * launch intent. The second signs in with a check-deposit link and shows that a later data sync
 * does not open the deposit screen again. The third signs in with a profile link and checks the
 * bottom bar. Each test runs between freshDevice and tearDown, and all of them share the one
 * static user.
 */
package com.solletor.receiver;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.checks.deposit.DepositCheckInsertAmountFragment;
import com.solletor.service.PepperFirebaseMessagingService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A push about a new document arrives; the user taps it, logs in, and the link in it opens
 * the documents in the operations tab and the document it names. A link to the profile opens the
 * profile tab, and the bottom bar marks it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class PushNotificationDeepLinkTest {
    /**
     * Set by startServers in start and stopped in stop, so the servers it owns live across every
     * test of the class.
     */
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @Before public void device() throws Exception { freshDevice(); }
    @After public void after() { tearDown(); }

    @Test
    public void tappingAPushOpensTheScreenItLinks() throws Exception {
        Bundle data = new Bundle();
        data.putString("title", "A new document");
        data.putString("body", "Your November statement is ready");
        // Params holds a JSON array whose object carries the link under URL; the test later
        // expects exactly this string as the launch intent's data.
        data.putString("Params", "[{\"URL\":\"pepperBank://documents/D601\"}]");
        // The service is set up by Robolectric so its lifecycle runs, and onMessageReceived is
        // called directly with a RemoteMessage built from the bundle, so no Firebase delivery is
        // involved.
        Robolectric.setupService(PepperFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = null;
        // Notifications are matched by their title extra rather than by position, so others posted
        // meanwhile do not matter; if several match, the last one's intent is kept.
        for (Notification posted : shadowOf(notifications).getAllNotifications()) {
            if ("A new document".equals(posted.extras.getString(Notification.EXTRA_TITLE))) {
                // getSavedIntent yields the Intent that the notification's PendingIntent wraps,
                // which is what a tap would send.
                tap = shadowOf(posted.contentIntent).getSavedIntent();
            }
        }
        assertNotNull(tap);
        PepperPushIntentService service = Robolectric.setupService(PepperPushIntentService.class);
        // onHandleIntent runs synchronously on the test thread, so the activity it starts is
        // already recorded when the next line reads it.
        service.onHandleIntent(tap);
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("pepperBank://documents/D601", String.valueOf(launch.getData()));

        // Granted before sign-in so the document download can write into the public Downloads
        // directory.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "statement-2026-11.pdf");
        saved.delete(); // another test may have downloaded it before
        installPdfViewer(saved);
        // The launch intent carrying the link goes into sign-in, so the link is acted on only
        // after login.
        LightActivity main = user.signIn(launch);
        assertEquals("MainTabsFragment", shown(main).getClass().getSimpleName());
        // The link's tab, operations, shows the documents.
        waitUntil(() -> main.findViewById(R.id.reports_recycler_view) != null);
        assertNotNull(main.findViewById(R.id.reports_recycler_view));
        // The document the link names, D601, is fetched from the bank, saved and handed to a viewer.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The viewer launch was awaited first, so the file is already written; checking for the
        // PDF header proves the server's bytes were saved, not just that a viewer was started.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).startsWith("%PDF-1.4"));
    }

    /** A link's operation opens once: the customer's data updating after it doesn't open it again. */
    @Test
    public void aLinkedOperationOpensOnceThoughTheDataUpdatesAfter() throws Exception {
        // The check-deposit link is given at sign-in; reach then yields the activity hosting the
        // deposit amount fragment.
        LightActivity main = user.signIn(Uri.parse("pepperBank://checkdeposit"));
        LightActivity deposit = reach(main, DepositCheckInsertAmountFragment.class);

        // Changing a field in the server's customer JSON and forcing a sync makes the customer's
        // data update after the link was handled.
        user.customer.getAsJsonObject("account").addProperty("prevMonthWorkingBalance", "6200.00");
        // toBlocking().first() waits for the sync to finish; idle() then runs whatever the update
        // posted to the main thread.
        component().getUserSession().sync(true).toBlocking().first();
        idle();

        // No further activity started and exactly one deposit fragment: the update did not replay
        // the link.
        assertNull(shadowOf(main).peekNextStartedActivity());
        assertEquals(1, count(deposit.getSupportFragmentManager().getFragments(), DepositCheckInsertAmountFragment.class));
    }

    /**
     * Counts added fragments of the given type, recursing into each fragment's child manager. Null
     * or unadded entries are skipped together with their children; e.g. a tabs fragment holding
     * one deposit fragment counts 1.
     */
    private static int count(List<Fragment> fragments, Class<?> type) {
        int n = 0;
        for (Fragment f : fragments) {
            if (f == null || !f.isAdded()) continue;
            if (type.isInstance(f)) n++;
            n += count(f.getChildFragmentManager().getFragments(), type);
        }
        return n;
    }

    @Test
    public void aLinkToTheProfileOpensItsTabMarkedInTheBar() throws Exception {
        LightActivity main = user.signIn(Uri.parse("pepperBank://profile"));
        BottomNavigationView bar = main.findViewById(R.id.main_tabs_bottom_navigation);
        // The customer's type comes after the tab shows and keeps her Cards item in the bar.
        waitFor(() -> bar.getMenu().findItem(R.id.navigate_credit_card) != null);
        // The profile tab's wrapper must be visible, not merely created.
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_tabs_profile_tab_wrapper).getVisibility());
        // The title of the item whose id is selected must read Profile, which shows that the bar
        // marks the profile tab.
        assertEquals("Profile", String.valueOf(bar.getMenu().findItem(bar.getSelectedItemId()).getTitle()));
    }
}
