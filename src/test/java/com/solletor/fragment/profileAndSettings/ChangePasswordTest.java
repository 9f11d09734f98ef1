package com.solletor.fragment.profileAndSettings;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.screen.profileAndSettings.SettingsScreen;
import com.telreto.common.widget.EyeToggleTextInputLayout;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the settings the user changes the password: the current one is checked by the
 * sign-in server, the new one typed twice is saved at the bank; then the new one signs in, the old one no more.
 * After the same check she sets her three security questions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class ChangePasswordTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    /** Each test from the seeded customer (one changes her password). */
    @Before public void reset() throws Exception { startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void theNewPasswordIsSavedAtTheBank() throws Exception {
        user.signIn();
        LightActivity profile = open(new SettingsScreen());
        tap(profile.findViewById(R.id.settings_change_password));
        LightActivity settings = next(profile);
        waitUntil(() -> settings.findViewById(R.id.settings_password_validation_input_layout) != null);
        ((EyeToggleTextInputLayout) settings.findViewById(R.id.settings_password_validation_input_layout)).getEditText().setText(PASSWORD);
        tap(settings.findViewById(R.id.change_authentication_action_button));
        waitUntil(() -> settings.findViewById(R.id.change_password_enter_new_first_password_input_layout) != null);

        ((EyeToggleTextInputLayout) settings.findViewById(R.id.change_password_enter_new_first_password_input_layout)).getEditText().setText("572913");
        ((EyeToggleTextInputLayout) settings.findViewById(R.id.change_password_enter_new_second_password_input_layout)).getEditText().setText("572913");
        tap(settings.findViewById(R.id.change_authentication_action_button));
        String success = settings.getString(R.string.change_password_success_text);
        waitUntil(() -> texts(settings.getWindow().getDecorView()).contains(success));

        assertTrue(texts(settings.getWindow().getDecorView()).contains(success));
        assertFalse(signsIn(PASSWORD));
        assertTrue(signsIn("572913"));
    }

    /** From the settings, the password checked, up to the first of the bank's questions. */
    private LightActivity openTheQuestions() throws Exception {
        user.signIn();
        LightActivity profile = open(new SettingsScreen());
        tap(profile.findViewById(R.id.settings_identification_questions));
        LightActivity settings = next(profile);
        waitUntil(() -> settings.findViewById(R.id.settings_password_validation_input_layout) != null);
        ((EyeToggleTextInputLayout) settings.findViewById(R.id.settings_password_validation_input_layout)).getEditText().setText(PASSWORD);
        tap(settings.findViewById(R.id.change_authentication_action_button));
        waitUntil(() -> texts(settings.getWindow().getDecorView()).contains("שם בית הספר היסודי"));
        return settings;
    }

    @Test
    public void threeSecurityQuestionsAreSavedAtTheBank() throws Exception {
        LightActivity settings = openTheQuestions();

        for (String answer : new String[] {"תל אביב", "רקסי", "כהן"}) {
            ((PinkClearableTextInputLayout) settings.findViewById(R.id.set_id_questions_input)).getEditText().setText(answer);
            tap(settings.findViewById(R.id.change_authentication_action_button));
            idle();
        }
        String success = settings.getString(R.string.set_id_questions_success);
        waitUntil(() -> texts(settings.getWindow().getDecorView()).contains(success));

        // The first three of the bank's four questions, each with its answer; the fourth keeps its own.
        StringBuilder answers = new StringBuilder();
        for (com.google.gson.JsonElement q : user.bank.stateOf("securityQuestions").getAsJsonArray()) {
            answers.append(q.getAsJsonObject().get("answer").getAsString()).append(';');
        }
        assertEquals("תל אביב;רקסי;כהן;לוי;", answers.toString());
    }

    @Test
    public void leavingWhileTheAnswersAreSavedKeepsTheAppRunning() throws Exception {
        LightActivity settings = openTheQuestions();
        for (String answer : new String[] {"תל אביב", "רקסי"}) {
            ((PinkClearableTextInputLayout) settings.findViewById(R.id.set_id_questions_input)).getEditText().setText(answer);
            tap(settings.findViewById(R.id.change_authentication_action_button));
            idle();
        }
        ((PinkClearableTextInputLayout) settings.findViewById(R.id.set_id_questions_input)).getEditText().setText("כהן");

        // The customer taps save and goes back before the bank answers.
        assertEquals(Collections.emptyList(), SignedInUser.crashesWhileRequestsAreHeld(() -> {
            tap(settings.findViewById(R.id.change_authentication_action_button));
            settings.onBackPressed();
        }));
        // The app runs on, back at the password check, which the loading no longer covers.
        assertTrue(settings.findViewById(R.id.settings_password_validation_input_layout).isShown());
        assertFalse(settings.findViewById(R.id.change_authentication_progress_view).isShown());
    }
}
