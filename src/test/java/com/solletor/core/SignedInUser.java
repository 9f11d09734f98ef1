package com.solletor.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import bankserver.BankServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import signinserver.SignInServer;
import unnamed.Environment2;

/**
 * The customer of the bank stand-in signed in as LoginPasswordTest signs her in: the stored token
 * sends the launcher to the password login, phone and password sign in against the sign-in
 * stand-in, and the main tabs open in a fresh launcher activity.
 */
public final class SignedInUser {
    public static final String PHONE = "0521234567";
    public static final String PASSWORD = "135790";

    /** The app as a tester's build would start it once the Mock environment was chosen and saved. */
    public static class MockEnvironmentApplication extends DigitalApplication {
        @Override public void onCreate() {
            new PreferencesStore(this).setConfigurationType(Environment2.Mock);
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

    private static JsonObject customer() throws Exception {
        try (Reader reader = new InputStreamReader(BankServer.class.getResourceAsStream("customer.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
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
            signIn.registerPassword("972521234567", PASSWORD);
            signIn.setSessionListener((user, token) -> bank.acceptSession(token));
            running = new SignedInUser(bank, signIn, customer);
        } else {
            JsonObject fresh = customer();
            for (String key : new ArrayList<>(running.customer.keySet())) {
                running.customer.add(key, fresh.has(key) ? fresh.get(key) : new JsonObject());
            }
        }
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

    /** Signs in through the password screen and returns the launcher showing the main tabs. */
    public LightActivity signIn() throws Exception {
        return signIn(null);
    }

    /** Signs in from a link the customer tapped (null: none); the app opens what it names after the login. */
    public LightActivity signIn(android.net.Uri link) throws Exception {
        // A fresh device: the in-memory Realm stand-in keeps its stores across the tests of one JVM.
        java.lang.reflect.Field stores = Class.forName("io.realm.MemoryStore").getDeclaredField("STORES");
        stores.setAccessible(true);
        ((java.util.Map<?, ?>) stores.get(null)).clear();
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new SDKTest.AndroidKeyStore());
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.solletor.chuck.provider");
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.setPhoneNumber(PHONE);
        preferences.setTransmitToken("expired-session");
        preferences.setIdentificationMethod(AuthenticationMethod.Password);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), LightActivity.class);
        if (link != null) start.setAction(Intent.ACTION_VIEW).setData(link);
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class, start).setup().get();
        idle();
        Intent login = shadowOf(launcher).getNextStartedActivity();
        AuthenticationActivity authentication = Robolectric.buildActivity(AuthenticationActivity.class, login).setup().get();
        idle();
        ((BaseClearableTextInputLayout) authentication.findViewById(R.id.login_password_phone_input)).getEditText().setText(PHONE);
        ((EyeToggleTextInputLayout) authentication.findViewById(R.id.login_password_password_input)).getEditText().setText(PASSWORD);
        authentication.findViewById(R.id.login_password_cta).performClick();
        waitFor(authentication::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(authentication).getResultCode());
        shadowOf(launcher).receiveResult(login, Activity.RESULT_OK, shadowOf(authentication).getResultIntent());
        idle();
        LightActivity main = Robolectric.buildActivity(LightActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    /** Opens the operations tab and taps the row of the given operation. */
    public static void openOperation(LightActivity main, OperationType type) throws InterruptedException {
        main.findViewById(R.id.navigate_operations).performClick();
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
        LightActivity next = Robolectric.buildActivity(LightActivity.class, found[0]).setup().get();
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

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
