/*
 * Drives the forgot-password flow of AuthenticationActivity under Robolectric, against a bank
 * server and a sign-in server started once for the whole class. Every test starts with
 * openTheQuestionWithTheSentCode, which types the phone number, waits for the SMS code the bank
 * server recorded and submits it. openTheNewPasswordScreen goes one step further and answers the
 * identification question. The tests then check the new-password rules and the replacement, a
 * refused update that must hide the loading, and going back while a request is still running. Each
 * step's fragment is found through child(), because the steps live in the child fragment manager
 * of the fragment hosted in R.id.content.
 */
package com.solletor.fragment.login;

import static com.solletor.core.SignedInUser.expect;
import static com.solletor.core.SignedInUser.idle;
import static com.solletor.core.SignedInUser.settle;
import static com.solletor.core.SignedInUser.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.AuthenticationActivity;
import com.solletor.core.SignedInUser;
import com.solletor.model.AuthenticationMethod;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.BaseClearableTextInputLayout;
import com.telreto.common.widget.GreenEyeToggleTextInputLayout;

import bankserver.BankServer;
import java.util.Collections;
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
import org.robolectric.shadows.ShadowToast;
import signinserver.SignInServer;

/**
 * A customer who forgot the password gets a code by SMS, answers a security question and
 * sets a new password of six digits, not all the same; the new password signs in, the old one no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class RestorePasswordTest {
    /**
     * Static fields, so both servers are shared by every test in the class; the sign-in server is
     * started with the bank, which it works against.
     */
    private static BankServer bank;
    private static SignInServer signIn;

    @BeforeClass
    public static void startServer() throws Exception {
        bank = BankServer.start(0);
        signIn = SignedInUser.startSignIn(bank);
    }

    @AfterClass
    public static void stopServer() {
        SignedInUser.stopSignIn(signIn, bank);
    }

    @Before
    public void setUp() {
        // Password is stored as the identification method before each test, since the flow starts
        // from the password login's phone field and its forgot-password action.
        SignedInUser.deviceKeys();
        new PreferencesStore(RuntimeEnvironment.getApplication()).setIdentificationMethod(AuthenticationMethod.Password);
    }

    @After
    public void tearDown() {
        SignedInUser.tearDown();
    }

    /** From the sign-in screen: forgot password for 0521234567, then the code the bank sent, up to the identification question. */
    private AuthenticationActivity openTheQuestionWithTheSentCode() throws Exception {
        Intent login = AuthenticationActivity.createIntent(RuntimeEnvironment.getApplication(), true);
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class, login).setup().get();
        // Idling lets the activity attach its fragments before any field is looked up by id.
        idle();
        input(activity, R.id.login_password_phone_input).setText("0521234567");
        tap(activity.findViewById(R.id.login_password_action));
        // expect polls until two things hold: the restore fragment is shown, and the bank server
        // holds a code for 972521234567. That is the typed 0521234567 with its leading 0 replaced
        // by 972.
        expect(() -> child(activity) instanceof RestorePasswordFragment && bank.sentCode("972521234567") != null);
        // The code is read back from the bank server, so the test needs no fixed code.
        input(activity, R.id.restore_password_clearable_text_input).setText(bank.sentCode("972521234567"));
        // The continue button keeps the id login_password_cta on every step of this flow, so each
        // tap submits whichever fragment is shown at that moment.
        tap(activity.findViewById(R.id.login_password_cta));
        expect(() -> child(activity) instanceof IdentificationQuestionsFragment);
        return activity;
    }

    @Test
    public void codeAnswerAndNewPasswordReplaceThePassword() throws Exception {
        AuthenticationActivity activity = openTheQuestionWithTheSentCode();

        TextSwitcher question = activity.findViewById(R.id.identification_questions_question_text_switcher);
        // The question text is checked exactly as the bank server serves it; the answer typed next
        // is the one it accepts.
        assertEquals("שם בית הספר היסודי", ((TextView) question.getCurrentView()).getText().toString());
        input(activity, R.id.identification_questions_clearable_text_input).setText("אלון");
        tap(activity.findViewById(R.id.login_password_cta));
        expect(() -> child(activity) instanceof UpdateNewPasswordFragment);

        GreenEyeToggleTextInputLayout password = activity.findViewById(R.id.replace_forgotten_password_new_password_input);
        GreenEyeToggleTextInputLayout confirmation = activity.findViewById(R.id.replace_forgotten_password_confirm_password_input);
        View cta = activity.findViewById(R.id.login_password_cta);
        // The password rules: all the same digits, then two passwords that differ, are refused.
        password.getEditText().setText("777777");
        // With both fields at 777777, the same-digits error is set on the new-password field;
        // settle lets the button's enabled state update before it is read.
        confirmation.getEditText().setText("777777");
        assertEquals(activity.getString(R.string.first_login_code_same_digits_error), errorOf(password));
        settle();
        assertFalse(cta.isEnabled());
        // Changing the first field to 135790 satisfies the digit rule, but it now differs from the
        // confirmation 777777, so the mismatch error is shown on the confirmation field.
        password.getEditText().setText("135790");
        assertEquals(activity.getString(R.string.first_login_code_different_password_error), errorOf(confirmation));
        settle();
        assertFalse(cta.isEnabled());
        // The button is enabled only once both fields read 135790.
        confirmation.getEditText().setText("135790");
        settle();
        assertTrue(cta.isEnabled());
        tap(cta);
        expect(() -> child(activity) instanceof LoginPasswordFragment);

        // The bank server now holds 135790 and a toast confirms the change; the previous password
        // 482916 no longer signs in, while 135790 does.
        assertEquals("135790", bank.password());
        assertEquals(activity.getString(R.string.login_forgot_password_changed_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(SignedInUser.signsIn("482916"));
        assertTrue(SignedInUser.signsIn("135790"));
    }

    /** The question answered, up to the screen that takes the new password. */
    private AuthenticationActivity openTheNewPasswordScreen() throws Exception {
        AuthenticationActivity activity = openTheQuestionWithTheSentCode();
        input(activity, R.id.identification_questions_clearable_text_input).setText("אלון");
        tap(activity.findViewById(R.id.login_password_cta));
        expect(() -> child(activity) instanceof UpdateNewPasswordFragment);
        return activity;
    }

    @Test
    public void aFailedPasswordUpdateStopsTheLoading() throws Exception {
        AuthenticationActivity activity = openTheNewPasswordScreen();

        // The recovery session lapses at the bank before the new password is sent, so the bank
        // refuses it and the app asks the customer to sign in again.
        bank.editState(state -> state.add("onboardingTokens", new JsonObject()));
        ((GreenEyeToggleTextInputLayout) activity.findViewById(R.id.replace_forgotten_password_new_password_input)).getEditText().setText("135790");
        ((GreenEyeToggleTextInputLayout) activity.findViewById(R.id.replace_forgotten_password_confirm_password_input)).getEditText().setText("135790");
        settle();
        tap(activity.findViewById(R.id.login_password_cta));
        // The refusal shows up as a new AuthenticationActivity being started;
        // peekNextStartedActivity leaves it queued, so the same intent can be read again on the
        // next line.
        expect(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        settle();

        // The progress bar shown while the request was running must be hidden again after the
        // refusal.
        assertFalse(activity.findViewById(R.id.login_progress_bar).isShown());
    }

    @Test
    public void leavingWhileTheNewPasswordIsSentKeepsTheAppRunning() throws Exception {
        AuthenticationActivity activity = openTheNewPasswordScreen();
        ((GreenEyeToggleTextInputLayout) activity.findViewById(R.id.replace_forgotten_password_new_password_input)).getEditText().setText("135790");
        ((GreenEyeToggleTextInputLayout) activity.findViewById(R.id.replace_forgotten_password_confirm_password_input)).getEditText().setText("135790");
        // settle lets both fields validate and the button enable before the tap inside the held
        // window.
        settle();

        // The customer taps and goes back before the bank answers.
        assertEquals(Collections.emptyList(), SignedInUser.crashesWhileRequestsAreHeld(() -> {
            // The tap and the back press both run while requests are held, so the activity goes
            // back before the bank's answer arrives. An empty list of crashes means neither the
            // late answer nor the back press threw.
            tap(activity.findViewById(R.id.login_password_cta));
            activity.onBackPressed();
        }));
        // The app runs on, at the password screen, which the loading no longer covers.
        assertTrue(child(activity) instanceof LoginPasswordFragment);
        assertFalse(activity.findViewById(R.id.login_progress_bar).isShown());
    }

    /**
     * Casts to BaseClearableTextInputLayout, so this helper only suits fields of that type; the
     * GreenEyeToggle password fields are reached directly instead.
     */
    private static android.widget.EditText input(AuthenticationActivity activity, int id) {
        return ((BaseClearableTextInputLayout) activity.findViewById(id)).getEditText();
    }

    /**
     * The error sits on the inner TextInputLayout with id eye_toggle_input_text_input_layout, not
     * on the outer widget. With no error set this returns null, so an assertEquals against the
     * expected message fails instead of throwing.
     */
    private static String errorOf(GreenEyeToggleTextInputLayout field) {
        CharSequence error = ((TextInputLayout) field.findViewById(R.id.eye_toggle_input_text_input_layout)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Each step fragment sits in the host's child fragment manager under the same id R.id.content.
     * Null is returned while no host is attached, which lets expect keep polling before the first
     * fragment appears.
     */
    private static Fragment child(AuthenticationActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        return host == null ? null : host.getChildFragmentManager().findFragmentById(R.id.content);
    }
}
