/*
 * Drives the end of onboarding in LightActivity against a bank server and a sign-in server shared
 * by the class. setUp puts the app where the earlier steps would leave it. It verifies PHONE
 * through the app's own endpoints, keeps the SMS code as the temporary password, has the banker
 * approve, and stores version V1 at state SetLimits. The first test goes through billing day,
 * terms, e-mail and success to the first login. The second rewrites the onboarding data for V2,
 * where the billing day leads to the banker's video call instead. Both tests end by setting a new
 * password in the first login and reaching SetPatternFragment.
 */
package com.solletor.fragment.onboarding;

import static com.solletor.core.SignedInUser.expect;
import static com.solletor.core.SignedInUser.idle;
import static com.solletor.core.SignedInUser.settle;
import static com.solletor.core.SignedInUser.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.DigitalApplication;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.authentication.SetPatternFragment;
import com.solletor.model.OnboardingData;
import com.solletor.model.onboarding.OnBoardingAgeType;
import com.telreto.common.widget.BaseClearableTextInputLayout;
import com.telreto.common.widget.EyeToggleTextInputLayout;

import bankserver.BankServer;
import bankserver.OnboardingDriver;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import signinserver.SignInServer;
import unnamed.AppComponentDependencies;

/**
 * The new customer picks the card's billing day, accepts the terms and gives an e-mail
 * address; the device is registered with the sign-in server, the success screen shows, and its
 * button leads to the first login, whose permanent password signs in in place of the phone's code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class OnboardingFinishTest {
    private static final String PHONE = "0541112233";
    private static SignInServer signIn;
    private static BankServer bank;
    /**
     * The SMS code from setUp, kept so the first test can check that it no longer signs in.
     */
    private String code;

    @BeforeClass
    public static void startServers() throws Exception {
        bank = BankServer.start(0);
        signIn = SignedInUser.startSignIn(bank);
    }

    @AfterClass
    public static void stopServers() {
        SignedInUser.stopSignIn(signIn, bank);
    }

    @Before
    public void setUp() throws Exception {
        SignedInUser.deviceKeys();
        // Where the earlier steps leave a customer: phone verified, approved by the banker, at the billing-day step.
        AppComponentDependencies app = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication());
        // toBlocking().single() waits for the one result, so each call is finished before the next
        // step reads from the bank server.
        app.getOnboardingV2RxEndpoint().requestPhoneVerification(PHONE, "ctx").toBlocking().single();
        // The code is read from the bank server only after the verification request has completed.
        code = bank.sentCode(PHONE);
        // Validating the code as ADULT returns the onboarding token that is stored in the
        // onboarding data below.
        String token = app.getOnboardingRxEndpoint().validatePhoneCode(PHONE, code, OnBoardingAgeType.ADULT).toBlocking().single().getOnboardingToken();
        // The banker's approval is recorded at the bank server before any activity starts.
        new OnboardingDriver(bank, PHONE).bankerDecides(true);
        OnboardingData onboarding = app.getOnboardingData();
        onboarding.setOnboardingVersion(OnboardingData.OnboardingVersion.V1);
        onboarding.setPhoneNumber(PHONE);
        onboarding.setTempPassword(code);
        onboarding.setToken(token);
        // SetLimits is the state the launcher resumes into, which opens the credit limits screen
        // asserted in the test.
        onboarding.setState(OnboardingData.State.SetLimits);
    }

    @After
    public void tearDown() {
        SignedInUser.tearDown();
    }

    @Test
    public void billingDayTermsAndEmailEndInTheFirstLogin() throws Exception {
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        // The launcher only starts another LightActivity; the intent it started is built here as
        // the activity under test.
        LightActivity activity = Robolectric.buildActivity(LightActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("OnboardingCreditLimitsFragment", shown(activity).getClass().getSimpleName());

        // cycleDate15 picks billing day 15; the second test checks that this value reaches the
        // bank as cycleDate.
        tap(activity.findViewById(R.id.cycleDate15));
        assertTrue(((RadioButton) activity.findViewById(R.id.cycleDate15)).isChecked());
        tap(activity.findViewById(R.id.btn_continue));
        expect(() -> shown(activity).getClass().getSimpleName().equals("OnboardingTermsContentFragment"));

        // All six terms rows must be switched on before accepting; each switch is found inside its
        // own row by the shared id term_switch.
        for (int id : new int[]{R.id.terms_and_conditions_term_read_regulations, R.id.terms_and_conditions_term_read_appendices,
                R.id.terms_and_conditions_term_enjoy_privileges, R.id.terms_and_conditions_term_not_us_person,
                R.id.terms_and_conditions_viewed_full_terms, R.id.terms_and_conditions_term_no_foreign_taxes}) {
            tap(activity.findViewById(id).findViewById(R.id.term_switch));
            assertTrue(((CompoundButton) activity.findViewById(id).findViewById(R.id.term_switch)).isChecked());
        }
        tap(activity.findViewById(R.id.terms_and_conditions_accept));
        expect(() -> shown(activity).getClass().getSimpleName().equals("OnboardingTermsEmailFragment"));

        ((BaseClearableTextInputLayout) activity.findViewById(R.id.terms_and_conditions_email_input)).getEditText().setText("noa@example.com");
        // settle lets the e-mail be validated before the accept button is tapped.
        settle();
        tap(activity.findViewById(R.id.terms_and_conditions_email_accept));
        expect(() -> shown(activity).getClass().getSimpleName().equals("OnboardingSuccessFragment"));

        tap(activity.findViewById(R.id.onboarding_success_cta_button));
        idle();
        // The success button starts a new LightActivity, and that intent is built to show the
        // first login.
        Intent next = shadowOf(activity).getNextStartedActivity();
        LightActivity firstLogin = Robolectric.buildActivity(LightActivity.class, next).setup().get();
        idle();
        assertEquals("FirstLoginFragment", shown(firstLogin).getClass().getSimpleName());
        // The stored onboarding state has moved to FirstLogin by this point.
        assertEquals(OnboardingData.State.FirstLogin, DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication()).getOnboardingData().getState());

        // The phone's code signs in for the first login; the permanent password replaces it.
        ((EyeToggleTextInputLayout) firstLogin.findViewById(R.id.first_login_password_wrapper)).getEditText().setText("135790");
        ((EyeToggleTextInputLayout) firstLogin.findViewById(R.id.first_login_password_validation_wrapper)).getEditText().setText("135790");
        settle();
        tap(firstLogin.findViewById(R.id.first_login_cta_button));
        expect(() -> shown(firstLogin).getChildFragmentManager().findFragmentById(R.id.content) instanceof SetPatternFragment);
        // Checked against the sign-in server: the new password 135790 signs in, while code, the
        // temporary password from setUp, no longer does.
        assertTrue(SignedInUser.signsIn(PHONE, "135790"));
        assertFalse(SignedInUser.signsIn(PHONE, code));
    }

    /** The second version: the billing day answers the bank's account-preferences phase (the saved
     * state opens its screen), the banker's video call ends it,
     * and the first login binds this device with the binding token the bank hands over. */
    @Test
    public void theSecondVersionEndsInAFirstLoginThatBindsTheDevice() throws Exception {
        // user is the number 0541112244 stored below, with its leading 0 replaced by 972.
        String user = "972541112244";
        // OnboardingDriver starts an adult process at the bank and moves it to phase APP.ACC.PREF,
        // so the billing day answers that phase.
        OnboardingDriver bankSide = new OnboardingDriver(bank, user).start("adult").advanceTo("APP.ACC.PREF");
        OnboardingData onboarding = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication()).getOnboardingData();
        onboarding.setOnboardingVersion(OnboardingData.OnboardingVersion.V2);
        onboarding.setPhoneNumber("0541112244");
        onboarding.setToken(bankSide.token());
        // The code the phone was verified with stands as the sign-in password until the first login
        onboarding.setTempPassword("318274");
        // The sign-in server takes 318274 for this user, the same value stored as the temporary
        // password.
        signIn.registerPassword(user, "318274");
        // Each session the sign-in server opens is passed to bank.acceptSession, so the bank
        // accepts the token the app obtains at sign-in.
        signIn.setSessionListener((name, token) -> bank.acceptSession(token));
        onboarding.setState(OnboardingData.State.SetLimits);
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        // The controller is kept so the same activity can be paused and resumed after the banker's
        // decision.
        ActivityController<LightActivity> controller = Robolectric.buildActivity(LightActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        LightActivity activity = controller.get();
        idle();
        assertEquals("OnboardingCreditLimitsFragment", shown(activity).getClass().getSimpleName());

        tap(activity.findViewById(R.id.cycleDate15));
        tap(activity.findViewById(R.id.btn_continue));
        expect(() -> shown(activity).getClass().getSimpleName().equals("VideoChatFragment"));
        // Day 15 reached the bank process as cycleDate before the video screen opened.
        assertEquals(15, bank.onboardingProcess(user).get("cycleDate").getAsInt());

        // The banker approves the customer at the end of the call; back in the app, the video
        // screen asks again and leads to the first login.
        bankSide.bankerDecides(true);
        // Pausing and resuming the same activity stands for the customer coming back from the
        // call; the video screen's check runs again on resume.
        controller.pause().resume();
        expect(() -> shown(activity).getClass().getSimpleName().equals("FirstLoginFragment"));
        ((EyeToggleTextInputLayout) activity.findViewById(R.id.first_login_password_wrapper)).getEditText().setText("135790");
        ((EyeToggleTextInputLayout) activity.findViewById(R.id.first_login_password_validation_wrapper)).getEditText().setText("135790");
        settle();
        tap(activity.findViewById(R.id.first_login_cta_button));
        expect(() -> shown(activity).getChildFragmentManager().findFragmentById(R.id.content) instanceof SetPatternFragment);
        // The bank now holds the password set at the first login.
        assertEquals("135790", bank.password());
    }

    /**
     * Returns the fragment placed directly in R.id.content; the pattern screen sits one level
     * down, in that fragment's child manager.
     */
    private static Fragment shown(LightActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
