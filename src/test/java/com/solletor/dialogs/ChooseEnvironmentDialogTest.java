/*
 * Robolectric test that starts a debug-flagged app on the Mock environment and opens
 * LightActivity, then checks that DebugFragment fills events_nav_fragment. It follows the intent
 * the launcher started into AuthenticationActivity and taps the ChangeEnvironment toolbar item. It
 * then reads the newest dialog and toast. Servers start once for the class; each test runs between
 * freshDevice and tearDown.
 */
package com.solletor.dialogs;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.solletor.R;
import com.solletor.activity.AuthenticationActivity;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.core.ToolbarAction;
import com.solletor.fragment.debug.DebugFragment;
import com.telreto.common.widget.PepperToolbar;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.ServerEnvironment;

/**
 * A tester's debug build shows the debug drawer and lists the environment chooser on the
 * login toolbar; the chooser offers every environment and names the current one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChooseEnvironmentDialogTest.DebugBuild.class)
public class ChooseEnvironmentDialogTest {
    /**
     * Keeps the handle from startServers so the class-level stop shuts down the same servers.
     */
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @Before public void device() throws Exception { freshDevice(); }
    @After public void after() { tearDown(); }

    /** The app as a debug build starts it, on the Mock environment. */
    public static class DebugBuild extends SignedInUser.MockEnvironmentApplication {
        @Override public void onCreate() {
            super.onCreate();
            // Runs after super.onCreate, so the parent's mock-environment setup completes before
            // the debug flag is set.
            setDebug(true);
        }
    }

    @Test
    public void theLoginToolbarOpensTheEnvironmentChooser() {
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        // Drains posted main-thread work so fragment transactions finish before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DebugFragment.class, launcher.getSupportFragmentManager().findFragmentById(R.id.events_nav_fragment).getClass());
        // Reuses the launcher's started intent so AuthenticationActivity receives the same extras.
        Intent login = shadowOf(launcher).getNextStartedActivity();
        AuthenticationActivity authentication = Robolectric.buildActivity(AuthenticationActivity.class, login).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        PepperToolbar toolbar = authentication.findViewById(R.id.login_toolbar);
        // If the action is absent this is null, and unboxing it in getItem throws, failing the
        // test.
        Integer index = toolbar.findItemIndex(ToolbarAction.ChangeEnvironment);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(index).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();

        // The cast throws if the newest dialog is of another type.
        ChooseEnvironmentDialog chooser = (ChooseEnvironmentDialog) ShadowDialog.getLatestDialog();
        ListView environments = chooser.findViewById(R.id.environment_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < environments.getAdapter().getCount(); i++) {
            names.add((String) environments.getAdapter().getItem(i));
        }
        List<String> expected = new ArrayList<>();
        // values() yields declaration order, and List equality compares order too, so the adapter
        // must list environments in that order.
        for (ServerEnvironment environment : ServerEnvironment.values()) {
            expected.add(environment.name());
        }
        assertEquals(expected, names);
        assertEquals("Current: Mock", ShadowToast.getTextOfLatestToast());
    }
}
