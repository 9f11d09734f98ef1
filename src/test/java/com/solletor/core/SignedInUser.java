package com.solletor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.FileProvider;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.solletor.R;
import com.solletor.activity.AuthenticationActivity;
import com.solletor.activity.LightActivity;
import com.solletor.fragment.operations.OperationType;
import com.solletor.fragment.operations.OperationsFragment;
import com.solletor.fragment.operations.OperationsItemFactory;
import com.solletor.model.AuthenticationMethod;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.BaseClearableTextInputLayout;
import com.telreto.common.widget.EyeToggleTextInputLayout;
import com.ts.policy_sdk.api.SDKTest;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import bankserver.BankServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import signinserver.SignInServer;
import unnamed.AppComponentDependencies;
import unnamed.ServerEnvironment;
import unnamed.Screen;

/**
 * The customer of the bank stand-in signed in as LoginPasswordTest signs her in: the stored token
 * sends the launcher to the password login, phone and password sign in against the sign-in
 * stand-in, and the main tabs open in a fresh launcher activity. Start the stand-ins in
 * {@code @BeforeClass} ({@link #startServers()}), stop them in {@code @AfterClass}, and call
 * {@link #tearDown()} in {@code @After}: the test's activities go with it. The login tests, which
 * lock, replace and add sign-in methods, run a sign-in stand-in of their own ({@link #startSignIn}).
 */
public final class SignedInUser {
    public static final String PHONE = "0521234567";
    public static final String PASSWORD = "135790";

    /** The app as a tester's build would start it once the Mock environment was chosen and saved. */
    public static class MockEnvironmentApplication extends DigitalApplication {
        @Override public void onCreate() {
            new PreferencesStore(this).setConfigurationType(ServerEnvironment.Mock);
            super.onCreate();
        }
    }

    public final BankServer bank;
    public final SignInServer signIn;
    /** What the bank stand-in holds now: it answers from and changes this very object. */
    public final JsonObject customer;

    private SignedInUser(BankServer bank, SignInServer signIn, JsonObject customer) {
        this.bank = bank;
        this.signIn = signIn;
        this.customer = customer;
    }

    /** The customer as customer.json seeds her, with the password the sign-in stand-in holds. */
    private static JsonObject customer() throws Exception {
        JsonObject customer = BankServer.seed();
        customer.addProperty("password", PASSWORD);
        return customer;
    }

    /** The activities the helpers built, destroyed by {@link #tearDown()}. */
    private static final Map<Activity, ActivityController<?>> BUILT = new LinkedHashMap<>();
    private static ActivityController<LightActivity> opened;

    private static <T extends Activity> T built(ActivityController<T> controller) {
        BUILT.put(controller.get(), controller);
        return controller.get();
    }

    private static SignedInUser running;

    /**
     * Call from @BeforeClass: the app reads the stand-ins' addresses when it starts. The stand-ins
     * run once for all test classes (the sign-in SDK keeps its server from the first sign-in); each
     * class starts from the customer as customer.json seeds her.
     */
    public static synchronized SignedInUser startServers() throws Exception {
        if (running == null) {
            JsonObject customer = customer();
            BankServer bank = BankServer.start(customer, 0);
            SignInServer signIn = new SignInServer();
            signIn.start();
            running = new SignedInUser(bank, signIn, customer);
        } else {
            JsonObject fresh = customer();
            for (String key : new ArrayList<>(running.customer.keySet())) {
                // The stand-in's own stores (objects it made at start) stay, emptied; lists and
                // values an earlier class's calls added go (the stand-in makes a list afresh).
                if (fresh.has(key)) continue;
                if (running.customer.get(key).isJsonObject()) running.customer.add(key, new JsonObject());
                else running.customer.remove(key);
            }
            for (String key : fresh.keySet()) running.customer.add(key, fresh.get(key));
        }
        // The sign-in stand-in takes the bank's password again, whatever an earlier class set
        running.bank.join(running.signIn);
        System.setProperty("mock.server.url", running.bank.url());
        System.setProperty("mock.transmit.host", "127.0.0.1");
        System.setProperty("mock.transmit.port", String.valueOf(running.signIn.getPort()));
        return running;
    }

    /** Call from @AfterClass: the stand-ins keep running for the next class. */
    public void stopServers() {
        System.clearProperty("mock.server.url");
        System.clearProperty("mock.transmit.host");
        System.clearProperty("mock.transmit.port");
        Security.removeProvider("AndroidKeyStore");
    }

    /**
     * For the login tests' @BeforeClass: a sign-in stand-in of the class's own, joined to the bank
     * stand-in if one is given, and the app pointed at both.
     */
    public static SignInServer startSignIn(BankServer bank) throws IOException {
        SignInServer signIn = new SignInServer();
        signIn.start();
        if (bank != null) {
            bank.join(signIn);
            System.setProperty("mock.server.url", bank.url());
        }
        System.setProperty("mock.transmit.host", "127.0.0.1");
        System.setProperty("mock.transmit.port", String.valueOf(signIn.getPort()));
        return signIn;
    }

    /** For the login tests' @AfterClass: stops what {@link #startSignIn} started (and the bank stand-in, if given). */
    public static void stopSignIn(SignInServer signIn, BankServer bank) {
        signIn.stop();
        if (bank != null) bank.stop();
        System.clearProperty("mock.server.url");
        System.clearProperty("mock.transmit.host");
        System.clearProperty("mock.transmit.port");
    }

    /** A fresh key store for the sign-in SDK's device keys, and the app's network log provider: call before the app starts. */
    public static void deviceKeys() {
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new SDKTest.AndroidKeyStore());
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.solletor.chuck.provider");
    }

    /** The phone's shared storage, one place for every test, with the public folders (Download) in it. */
    private static void sharedStorage() {
        Path storage = Paths.get("target", "external-storage").toAbsolutePath();
        storage.toFile().mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
    }

    /** For @After: the test's activities go, so a late answer to its requests lays out no view of it in the next test. */
    public static void tearDown() {
        Security.removeProvider("AndroidKeyStore");
        // The ended test's app, whose syncs may still be paging, writes no more into the stores
        // that the next test's app opens under the same names.
        DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication()).getRealmManager().close();
        List<ActivityController<?>> built = new ArrayList<>(BUILT.values());
        BUILT.clear();
        for (ActivityController<?> controller : built) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // close() or the app finished it already.
            }
        }
    }

    /**
     * The customer's device before she signs in: the app keeps her phone, an expired session and
     * the password method; nothing is left of an earlier test of this JVM (the in-memory Realm
     * stand-in keeps its stores, FileProvider its roots per authority). Sign-in calls it; a test
     * that works the device before, calls it first.
     */
    public static void freshDevice() throws Exception {
        // The views' click debounce is shared, and the post that lifts it dies with the last test's
        // looper: a click just before a test's end would leave every later click unheard.
        Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        Field stores = Class.forName("io.realm.MemoryStore").getDeclaredField("STORES");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        deviceKeys();
        sharedStorage();
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.setPhoneNumber(PHONE);
        preferences.setTransmitToken("expired-session");
        preferences.setIdentificationMethod(AuthenticationMethod.Password);
    }

    /** Signs in through the password screen and returns the launcher showing the main tabs. */
    public LightActivity signIn() throws Exception {
        return signIn((Uri) null);
    }

    /** Signs in from a link the customer tapped (null: none); the app opens what it names after the login. */
    public LightActivity signIn(Uri link) throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LightActivity.class);
        if (link != null) start.setAction(Intent.ACTION_VIEW).setData(link);
        return signIn(start);
    }

    /** Signs in from the launcher started with the given intent (a link, a notification tap). */
    public LightActivity signIn(Intent start) throws Exception {
        freshDevice();
        LightActivity launcher = built(Robolectric.buildActivity(LightActivity.class, start).setup());
        idle();
        Intent login = started(launcher, AuthenticationActivity.class);
        AuthenticationActivity authentication = built(Robolectric.buildActivity(AuthenticationActivity.class, login).setup());
        idle();
        ((BaseClearableTextInputLayout) authentication.findViewById(R.id.login_password_phone_input)).getEditText().setText(PHONE);
        ((EyeToggleTextInputLayout) authentication.findViewById(R.id.login_password_password_input)).getEditText().setText(PASSWORD);
        tap(authentication.findViewById(R.id.login_password_cta));
        // Up to a minute, as the sign-in and the user's data can take on a busy machine.
        for (int i = 0; i < 3000 && !authentication.isFinishing(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals("login did not end: " + texts(authentication.getWindow().getDecorView()),
                Activity.RESULT_OK, shadowOf(authentication).getResultCode());
        shadowOf(launcher).receiveResult(login, Activity.RESULT_OK, shadowOf(authentication).getResultIntent());
        idle();
        LightActivity main = built(Robolectric.buildActivity(LightActivity.class, started(launcher, LightActivity.class)).setup());
        Fragment tabs = shown(main);
        assertEquals("MainTabsFragment", tabs == null ? null : tabs.getClass().getSimpleName());
        return main;
    }

    /**
     * Whether the customer signs in with this password now: typed with her phone on the password
     * login, the app signs her in, or tells her it failed.
     */
    public static boolean signsIn(String password) throws InterruptedException {
        return signsIn(PHONE, password);
    }

    /** Whether the customer of this phone signs in with this password now. */
    public static boolean signsIn(String phone, String password) throws InterruptedException {
        new PreferencesStore(RuntimeEnvironment.getApplication()).setIdentificationMethod(AuthenticationMethod.Password);
        AuthenticationActivity login = built(Robolectric.buildActivity(AuthenticationActivity.class,
                AuthenticationActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup());
        idle();
        ((BaseClearableTextInputLayout) login.findViewById(R.id.login_password_phone_input)).getEditText().setText(phone);
        ((EyeToggleTextInputLayout) login.findViewById(R.id.login_password_password_input)).getEditText().setText(password);
        tap(login.findViewById(R.id.login_password_cta));
        android.support.design.widget.TextInputLayout field = login.findViewById(R.id.login_password_password_input)
                .findViewById(R.id.eye_toggle_input_text_input_layout);
        String failed = login.getString(R.string.failed_to_login);
        for (int i = 0; i < 3000 && !login.isFinishing() && !failed.contentEquals(String.valueOf(field.getError())); i++) {
            idle();
            Thread.sleep(20);
        }
        if (login.isFinishing()) return shadowOf(login).getResultCode() == Activity.RESULT_OK;
        assertEquals("the login neither ended nor failed: " + texts(login.getWindow().getDecorView()), failed, String.valueOf(field.getError()));
        return false;
    }

    /** What the app started last of this activity type, past what the screens of an earlier sign-in started. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        Intent found = null;
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found = i;
        }
        return found;
    }

    /** What the bank stand-in answers the signed-in app on this path now (a GET with its session). */
    public JsonElement bankGet(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(bank.url() + path).openConnection();
        connection.setRequestProperty("Transmit-Token", new PreferencesStore(RuntimeEnvironment.getApplication()).getTransmitToken());
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }

    /** Posts a request to the bank stand-in with the signed-in app's session; returns the answer. */
    public JsonElement bankPost(String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(bank.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Transmit-Token", new PreferencesStore(RuntimeEnvironment.getApplication()).getTransmitToken());
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }

    /** Opens screens as the navigator does in a fresh activity: a screen stack in the launcher's intent. */
    public static LightActivity open(Screen... screens) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LightActivity.class);
        Screen.putScreens(intent, Arrays.asList(screens));
        opened = Robolectric.buildActivity(LightActivity.class, intent).setup();
        built(opened);
        idle();
        return opened.get();
    }

    /** Leaves the screens that open() showed: their activity is paused, stopped and destroyed. */
    public static void close() {
        BUILT.remove(opened.get());
        opened.pause().stop().destroy();
        idle();
    }

    /**
     * Where the app shows the next screen: the activity it started, if it started one (a screen
     * stack opens in a fresh activity), else the same activity.
     */
    @SuppressWarnings("unchecked")
    public static <T extends FragmentActivity> T follow(T activity) {
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return activity;
        try {
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            T started = built(Robolectric.buildActivity(type, next).setup());
            idle();
            return started;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for a view of the activity the app shows now, and returns that activity. */
    public static LightActivity waitForView(LightActivity current, int id) throws InterruptedException {
        LightActivity[] shown = {current};
        waitFor(() -> (shown[0] = follow(shown[0])).findViewById(id) != null && shown[0].findViewById(id).isShown());
        assertNotNull("the app shows no view " + current.getResources().getResourceEntryName(id) + ": "
                + texts(shown[0].getWindow().getDecorView()), shown[0].findViewById(id));
        return shown[0];
    }

    /** A link the customer opens while the app shows this activity: it comes back to the front with the link. */
    public static void openLink(LightActivity activity, String link) {
        activity.getIntent().setData(Uri.parse(link));
        BUILT.get(activity).pause().resume();
        idle();
    }

    /** Opens a tab of the main tabs by a click on its bottom item (R.id.navigate_...). */
    public static void openTab(Activity main, int menuId) {
        ((BottomNavigationView) main.findViewById(R.id.main_tabs_bottom_navigation)).setSelectedItemId(menuId);
        idle();
    }

    /** Opens the operations tab and taps the operation with this title. */
    public static void runOperation(Activity main, int titleRes) throws InterruptedException {
        openTab(main, R.id.navigate_operations);
        waitFor(() -> findText(main.getWindow().getDecorView(), main.getString(titleRes)) != null);
        clickText(main.getWindow().getDecorView(), main.getString(titleRes));
    }

    /** Types the amount into the amount field of the seek bar with this id. */
    public static void typeAmount(Activity activity, int seekBarId, String amount) {
        ((TextView) activity.findViewById(seekBarId).findViewById(R.id.payments_seek_bar_amount)).setText(amount);
        idle();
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
        tap(target);
    }

    /**
     * Taps the view as a finger does: scrolled into the window if a scroll view holds it, then a
     * touch down and up at its centre, dispatched to its window. A view of no size, or one out of
     * the window, fails the test; a view drawn over it takes the touch.
     */
    public static void tap(View view) {
        View window = view.getRootView();
        idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(name + " is out of the window at " + x + "," + y, x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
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

    /** The first shown view with this text; lists are scrolled through to find it. */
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
                // A list on the window keeps its size, so the row found stays where a tap finds it.
                int width = list.getWidth() > 0 ? list.getWidth() : 1080, height = list.getHeight() > 0 ? list.getHeight() : 1920;
                list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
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

    /** A PDF viewer on the device, as the user has one: it can open the given downloaded file. */
    public static void installPdfViewer(File file) {
        Uri uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.solletor.fileprovider", file);
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "org.example.pdfviewer";
        viewer.activityInfo.name = "org.example.pdfviewer.ViewerActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), viewer);
    }

    public static AppComponentDependencies component() {
        return DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication());
    }

    /** Opens the operations tab and taps the row of the given operation. */
    public static void openOperation(LightActivity main, OperationType type) throws InterruptedException {
        tap(main.findViewById(R.id.navigate_operations));
        waitFor(() -> find(main, OperationsFragment.class) != null);
        RecyclerView list = find(main, OperationsFragment.class).getView().findViewById(R.id.operations_recycler_view);
        String title = main.getString(OperationsItemFactory.INSTANCE.createOperationItem(type).getOperationTitle());
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.operation_item_title);
            if (name != null && title.contentEquals(name.getText())) {
                list.getChildAt(i).findViewById(R.id.operation_item_container).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("No operation " + type + " (" + title + ") on the operations tab: " + texts(list) + " items=" + list.getAdapter().getItemCount() + " children=" + list.getChildCount() + " shown=" + list.isShown() + " lm=" + list.getLayoutManager());
    }

    /** The first fragment of the given type in the activity's fragment tree (tabs and their stacks included). */
    public static <T> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (f == null || !f.isAdded()) continue;
            if (type.isInstance(f)) return type.cast(f);
            T child = find(f.getChildFragmentManager().getFragments(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Waits for a fragment of the given type to show in the activity and returns it. */
    public static <T> T await(FragmentActivity activity, Class<T> type) throws InterruptedException {
        waitFor(() -> find(activity, type) != null);
        T fragment = find(activity, type);
        if (fragment == null) {
            throw new AssertionError("No " + type.getSimpleName() + " shows; shown: " + shown(activity)
                    + ", started: " + shadowOf(activity).peekNextStartedActivity());
        }
        return fragment;
    }

    /**
     * The activity that shows the screen of the given fragment type next: the same one when the
     * screen was pushed into its tab, else the screen stack it started.
     */
    public static LightActivity reach(LightActivity from, Class<?> type) throws InterruptedException {
        waitFor(() -> find(from, type) != null || pendingStack(from));
        if (find(from, type) != null) return from;
        LightActivity next = next(from);
        await(next, type);
        return next;
    }

    private static boolean pendingStack(Activity from) {
        Intent i = shadowOf(from).peekNextStartedActivity();
        return i != null && LightActivity.class.getName().equals(i.getComponent().getClassName());
    }

    /** The screen stack started last (every push starts one), opened in a fresh launcher activity. */
    public static LightActivity next(Activity from) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                // Activities started for a result are answered by the test itself.
                if (LightActivity.class.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("No screen stack started from " + shown(from));
        LightActivity next = built(Robolectric.buildActivity(LightActivity.class, found[0]).setup());
        idle();
        return next;
    }

    /** The texts a view shows now, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The screen fragment an activity shows now. */
    public static Fragment shown(Activity activity) {
        idle();
        return ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Runs the main looper while the stand-ins answer, until the condition holds (or thirty seconds pass). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    /** Runs the main looper until the condition holds, for at most twenty seconds; time passes on its clock as on the servers'. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            frame();
        }
        idle();
    }

    /** Runs the main looper for a while, as the user waits. */
    public static void pause(long millis) throws Exception {
        for (long waited = 0; waited < millis; waited += 20) {
            frame();
        }
        idle();
    }

    /** Twenty milliseconds pass, on the main looper's clock (animations, frames) as on the servers'. */
    private static void frame() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Thread.sleep(20);
    }

    /** Runs the main looper while the app's calls answer on other threads; the test fails unless the condition holds within ten seconds. */
    public static void expect(BooleanSupplier condition) {
        expect(condition, () -> "");
    }

    /** As {@link #expect(BooleanSupplier)}; a failure tells what the state names. */
    public static void expect(BooleanSupplier condition, Supplier<String> state) {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out" + state.get());
    }

    /** Buttons take their new state at the end of their fill animation. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the steps while the app's requests are held, as on a slow line, then lets the bank answer.
     * Returns what the main looper threw meanwhile; a callback that throws there goes to the thread's
     * handler, which ends the app.
     */
    public static List<Throwable> crashesWhileRequestsAreHeld(Runnable steps) {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        rx.schedulers.TestScheduler held = new rx.schedulers.TestScheduler();
        rx.plugins.RxJavaHooks.setOnIOScheduler(s -> held);
        try {
            steps.run();
            idle();
            held.triggerActions();
            settle();
        } finally {
            rx.plugins.RxJavaHooks.setOnIOScheduler(null);
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        return crashes;
    }

    /** Scrolls the list until its first row's icon sits in the middle of the pinned headers above it (the room above the row); returns the colour drawn there. */
    public static int colourOverFirstIcon(RecyclerView list) {
        View first = list.getChildAt(0);
        View icon = first.findViewById(R.id.transaction_icon);
        int[] iconAt = new int[2], listAt = new int[2];
        icon.getLocationInWindow(iconAt);
        list.getLocationInWindow(listAt);
        int x = iconAt[0] - listAt[0] + icon.getWidth() / 2, y = first.getTop() / 2;
        list.scrollBy(0, iconAt[1] - listAt[1] + icon.getHeight() / 2 - y);
        Bitmap drawn = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(drawn));
        return drawn.getPixel(x, y);
    }
}
