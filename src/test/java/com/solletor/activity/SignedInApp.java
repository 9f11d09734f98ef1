package com.solletor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.solletor.R;
import com.solletor.model.AuthenticationMethod;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.BaseClearableTextInputLayout;
import com.telreto.common.widget.EyeToggleTextInputLayout;
import com.ts.policy_sdk.api.SDKTest;

import java.security.Security;
import java.util.function.BooleanSupplier;

import bankserver.BankServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import signinserver.SignInServer;

/**
 * The returning customer of LoginPasswordTest, signed in through the password screen against the
 * sign-in and bank stand-ins, for tests of the jobs that start from the main tabs. Run the tests
 * with {@code @Config(application = LoginPasswordTest.MockEnvironmentApplication.class)}.
 */
public final class SignedInApp {
    public static BankServer bank;
    private static SignInServer signIn;

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<LightActivity>> controllers = new java.util.HashMap<>();

    private SignedInApp() {
    }

    /** For @BeforeClass: both stand-ins, and the settings that point the app at them. */
    public static void startServers() throws Exception {
        bank = BankServer.start(0);
        signIn = new SignInServer();
        signIn.start();
        signIn.registerPassword("972521234567", "135790");
        signIn.setSessionListener((user, token) -> bank.acceptSession(token));
        System.setProperty("mock.server.url", bank.url());
        System.setProperty("mock.transmit.host", "127.0.0.1");
        System.setProperty("mock.transmit.port", String.valueOf(signIn.getPort()));
    }

    /** For @AfterClass. */
    public static void stopServers() {
        signIn.stop();
        bank.stop();
        System.clearProperty("mock.server.url");
        System.clearProperty("mock.transmit.host");
        System.clearProperty("mock.transmit.port");
    }

    /** Signs the stored customer in and returns the activity that shows the main tabs. */
    public static LightActivity signIn() throws Exception {
        if (Boolean.getBoolean("signedin.log")) {
            // The app's log on the console, to see why a step failed.
            org.robolectric.shadows.ShadowLog.stream = System.out;
            timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        }
        // A fresh device: FileProvider caches its roots per authority in a static map, which would
        // still hold the files dir of an earlier test of this JVM.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new SDKTest.AndroidKeyStore());
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.solletor.chuck.provider");
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.setPhoneNumber("0521234567");
        preferences.setTransmitToken("expired-session");
        preferences.setIdentificationMethod(AuthenticationMethod.Password);

        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        Intent login = shadowOf(launcher).getNextStartedActivity();
        AuthenticationActivity authentication = Robolectric.buildActivity(AuthenticationActivity.class, login).setup().get();
        idle();
        ((BaseClearableTextInputLayout) authentication.findViewById(R.id.login_password_phone_input)).getEditText().setText("0521234567");
        ((EyeToggleTextInputLayout) authentication.findViewById(R.id.login_password_password_input)).getEditText().setText("135790");
        authentication.findViewById(R.id.login_password_cta).performClick();
        waitFor(authentication::isFinishing);
        shadowOf(launcher).receiveResult(login, Activity.RESULT_OK, shadowOf(authentication).getResultIntent());
        idle();
        LightActivity main = next(launcher);
        assertEquals("MainTabsFragment", main.getSupportFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName());
        return main;
    }

    /** For @After. */
    public static void tearDown() {
        controllers.clear();
        Security.removeProvider("AndroidKeyStore");
    }

    /**
     * The screen stack the app started last, shown in a fresh LightActivity (the navigator starts
     * it from the activity it holds, which need not be the one shown).
     */
    public static LightActivity next(Activity from) {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        return show(intent);
    }

    /** The activity that shows the app now: a newly started screen stack, or else this one. */
    public static LightActivity follow(LightActivity current) {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return current;
        return show(intent);
    }

    /** Waits for a view of the activity the app shows now, and returns that activity. */
    public static LightActivity waitForView(LightActivity current, int id) throws InterruptedException {
        LightActivity[] shown = {current};
        waitFor(() -> (shown[0] = follow(shown[0])).findViewById(id) != null && shown[0].findViewById(id).isShown());
        assertNotNull("the app shows no view " + current.getResources().getResourceEntryName(id) + ": "
                + texts(shown[0].getWindow().getDecorView()), shown[0].findViewById(id));
        return shown[0];
    }

    /** Types the amount into the amount field of the seek bar with this id. */
    public static void typeAmount(Activity activity, int seekBarId, String amount) {
        ((TextView) activity.findViewById(seekBarId).findViewById(R.id.payments_seek_bar_amount)).setText(amount);
        idle();
    }

    private static LightActivity show(Intent intent) {
        org.robolectric.android.controller.ActivityController<LightActivity> controller = Robolectric.buildActivity(LightActivity.class, intent).setup();
        controllers.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** A link the customer opens while the app shows this activity: it comes back to the front with the link. */
    public static void openLink(LightActivity activity, String link) {
        activity.getIntent().setData(android.net.Uri.parse(link));
        controllers.get(activity).pause().resume();
        idle();
    }

    /** Opens a tab of the main tabs by a click on its bottom item (R.id.navigate_...). */
    public static void openTab(Activity main, int menuId) {
        ((android.support.design.widget.BottomNavigationView) main.findViewById(R.id.main_tabs_bottom_navigation)).setSelectedItemId(menuId);
        idle();
    }

    /** Opens the operations tab and taps the operation with this title. */
    public static void runOperation(Activity main, int titleRes) throws InterruptedException {
        openTab(main, R.id.navigate_operations);
        waitFor(() -> findText(main.getWindow().getDecorView(), main.getString(titleRes)) != null);
        clickText(main.getWindow().getDecorView(), main.getString(titleRes));
    }

    /** The fragment that the activity's content shows now. */
    public static Fragment shown(android.support.v4.app.FragmentActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Clicks the first view (or its clickable parent) that shows this text; lists are scrolled to it. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows \"" + text + "\"", view);
        View target = null;
        // The row's own click target: the view itself, an ancestor, or a clickable overlay beside it in the row.
        for (View v = view; v != null && target == null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            target = v.isClickable() ? v : clickableIn(v);
        }
        assertNotNull("nothing clickable holds \"" + text + "\"", target);
        target.performClick();
        idle();
    }

    private static View clickableIn(View root) {
        if (!(root instanceof ViewGroup) || root instanceof RecyclerView) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.isClickable() && child.getVisibility() == View.VISIBLE) return child;
            View found = clickableIn(child);
            if (found != null) return found;
        }
        return null;
    }

    /** Every shown text under the view, for failure messages. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE && ((TextView) root).getText().length() > 0) {
            out.append('[').append(((TextView) root).getText()).append(']');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out.toString();
    }

    public static View findText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView
                && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                for (int c = 0; c < list.getChildCount(); c++) {
                    View found = findText(list.getChildAt(c), text);
                    if (found != null) return found;
                }
            }
            return null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the main looper and the background calls run until the condition holds (ten seconds at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    /** What the bank stand-in answers the signed-in app on this path now (a GET with its session). */
    public static com.google.gson.JsonElement bankGet(String path) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(bank.url() + path).openConnection();
        connection.setRequestProperty("Transmit-Token", new PreferencesStore(RuntimeEnvironment.getApplication()).getTransmitToken());
        try (java.io.Reader reader = new java.io.InputStreamReader(connection.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            return new com.google.gson.JsonParser().parse(reader);
        }
    }

    /** Posts a request to the bank stand-in with the signed-in app's session; returns the answer. */
    public static com.google.gson.JsonElement bankPost(String path, String json) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(bank.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Transmit-Token", new PreferencesStore(RuntimeEnvironment.getApplication()).getTransmitToken());
        connection.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.Reader reader = new java.io.InputStreamReader(connection.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            return new com.google.gson.JsonParser().parse(reader);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
