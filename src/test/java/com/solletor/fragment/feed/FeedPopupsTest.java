package com.solletor.fragment.feed;

import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.screen.PromptStoreRatingFeedbackOptionsScreen;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab's pop-ups after login: the marketing consent prompt, the re-approval of changed
 * terms and the store rating's feedback, with the answers reaching the bank.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class FeedPopupsTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = SignedInUser.startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { SignedInUser.tearDown(); }

    @Test
    public void marketingPromptOptsInAndRemovingOptsOut() throws Exception {
        user.bank.editState(state -> state.getAsJsonObject("user").addProperty("showMarketingPopup", true));
        user.signIn();
        // Showing the prompt sends consent for e-mail and SMS (the app names topics in lower case).
        waitFor(() -> "true".equals(topic("email")) && "true".equals(topic("sms")));
        assertEquals("true", topic("email"));
        assertEquals("true", topic("sms"));

        Dialog prompt = ShadowDialog.getLatestDialog();
        SignedInUser.tap(prompt.findViewById(R.id.pepper_dialog_extra_action));
        waitFor(() -> "false".equals(topic("email")));
        assertEquals("false", topic("email"));
        assertEquals("false", topic("sms"));
    }

    @Test
    public void approvingNewTermsSignsTheCurrentVersion() throws Exception {
        user.bank.editState(state -> {
            state.getAsJsonObject("user").addProperty("showMarketingPopup", false);
            state.getAsJsonObject("user").addProperty("termsSignedVersion", 0);
        });
        user.signIn();
        Dialog prompt = ShadowDialog.getLatestDialog();
        SignedInUser.tap(prompt.findViewById(R.id.pepper_dialog_main_action));
        // The version of the terms in the remote config defaults.
        waitFor(() -> signedVersion() == 1);
        assertEquals(1, signedVersion());
    }

    /**
     * After "dislike", a reason picked on the feedback options the feed opens leads to the text
     * screen, and what the customer writes there reaches the bank.
     */
    @Test
    public void dislikeFeedbackReachesTheBank() throws Exception {
        user.signIn();
        LightActivity options = SignedInUser.open(new PromptStoreRatingFeedbackOptionsScreen());
        SignedInUser.tap(options.findViewById(R.id.prompt_store_rating_feedback_options_choice_first));
        waitFor(() -> options.findViewById(R.id.prompt_store_rating_feedback_text_input) != null);
        ((EditText) options.findViewById(R.id.prompt_store_rating_feedback_text_input)).setText("Too many steps to pay");
        SignedInUser.tap(options.findViewById(R.id.prompt_store_rating_feedback_text_cta));
        waitFor(() -> user.bank.stateOf("feedback").getAsJsonObject().size() > 0);
        JsonObject sent = user.bank.stateOf("feedback").getAsJsonObject().entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals("Too many steps to pay", sent.get("feedbackText").getAsString());
    }

    private long signedVersion() {
        return user.bank.stateOf("user").getAsJsonObject().get("termsSignedVersion").getAsLong();
    }

    private String topic(String name) {
        for (JsonElement setting : user.bank.stateOf("pushSettings").getAsJsonArray()) {
            if (name.equals(setting.getAsJsonObject().get("topic").getAsString())) {
                return setting.getAsJsonObject().get("enabled").getAsString();
            }
        }
        return null;
    }
}
