package com.solletor.fragment.onboarding.phone.validation;

import static com.solletor.core.SignedInUser.expect;
import static com.solletor.core.SignedInUser.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.DigitalApplication;
import com.telreto.common.widget.BaseClearableTextInputLayout;

import bankserver.BankServer;
import unnamed.AppComponentDependencies;
import unnamed.ServerEnvironment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new customer verifies the phone number with the code the bank sent by SMS. */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationTest {

    private BankServer server;

    @Before
    public void startServer() throws Exception {
        // Robolectric registers no content providers on its own; this creates the provider under
        // the given authority.
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.solletor.chuck.provider");
        server = BankServer.start(0);
        System.setProperty("mock.server.url", server.url());
        // The Mock environment, chosen as the environment dialog does: stored, then pushed into the provider.
        AppComponentDependencies app = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication());
        app.getPreferencesStore().setConfigurationType(ServerEnvironment.Mock);
        app.getLdbConfigProvider().updateConfiguration(ServerEnvironment.Mock.getConfig());
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so that a later test does not reach this stopped server.
        System.clearProperty("mock.server.url");
    }

    @Test
    public void theCodeSentBySmsValidatesThePhoneAndOpensTheGenderChoice() {
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        // Runs the launcher's queued work so that it starts the screens activity, whose intent the
        // next line takes.
        shadowOf(Looper.getMainLooper()).idle();
        Intent screens = shadowOf(launcher).getNextStartedActivity();
        LightActivity activity = Robolectric.buildActivity(LightActivity.class, screens).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(R.id.intro_start));
        shadowOf(Looper.getMainLooper()).idle();

        input(activity, R.id.enter_phone_number_clearable_text_input).setText("0541234567");
        tap(activity.findViewById(R.id.phone_validation_cta_button));
        // This is the international form of the typed number: the leading 0 of 0541234567 becomes
        // 972.
        String phone = "972541234567";
        expect(() -> server.sentCode(phone) != null && child(activity) instanceof CodeValidationFragment);

        // "Didn't get a code" asks the bank for a new one.
        String first = server.sentCode(phone);
        tap(activity.findViewById(R.id.code_validation_no_code_button));
        expect(() -> server.sentCode(phone) != null && !first.equals(server.sentCode(phone)));

        // Read after the resend, so this is the newest code.
        input(activity, R.id.code_validation_clearable_text_input).setText(server.sentCode(phone));
        tap(activity.findViewById(R.id.phone_validation_cta_button));
        // Here the top-level fragment, not the nested one, must be the gender choice.
        expect(() -> shown(activity).getClass().getSimpleName().equals("ChooseGenderFragment"));

        // The code is used up on the server, and the onboarding token it handed out is stored.
        assertNull(server.sentCode(phone));
        assertNotNull(activity.getSharedPreferences("onboarding_data", Context.MODE_PRIVATE).getString("token", null));
    }

    private static android.widget.EditText input(LightActivity activity, int id) {
        return ((BaseClearableTextInputLayout) activity.findViewById(id)).getEditText();
    }

    private static Fragment shown(LightActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static Fragment child(LightActivity activity) {
        Fragment host = shown(activity);
        // Returns null while the content container holds no fragment, so the expect conditions can
        // poll before the screen exists.
        return host == null ? null : host.getChildFragmentManager().findFragmentById(R.id.content);
    }
}
