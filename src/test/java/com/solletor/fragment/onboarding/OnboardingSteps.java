package com.solletor.fragment.onboarding;

import static com.solletor.core.SignedInUser.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.DigitalApplication;
import com.solletor.core.SignedInUser;
import com.solletor.network.endpoint.OnboardingV2RxEndpoint;
import com.telreto.common.widget.BaseClearableTextInputLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import bankserver.BankServer;
import lantabex.control.activities.SNIsraelIDScanActivity;
import lantabex.imaging.FrameText;
import lantabex.ocr.common.SNCameraPreview;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppComponentDependencies;
import unnamed.ServerEnvironment;

/**
 * The steps the onboarding tests share: the bank stand-in, the app on the Mock environment, and the
 * way there through the intro and the phone verification to the gender choice. The static
 * members drive the app as a customer in onboarding does, on the activity given.
 */
public final class OnboardingSteps {

    public static final String PHONE = "972541234567";

    public final BankServer server;
    public LightActivity activity;
    private ActivityController<LightActivity> controller;

    /** The activities the static helpers opened, closed again when the test stops the server. */
    private static final List<ActivityController<LightActivity>> opened = new ArrayList<>();

    public OnboardingSteps() throws Exception {
        server = startServer();
    }

    public void stop() {
        stopServer(server);
    }

    /** Starts the bank stand-in and points the app's Mock environment at it. */
    public static BankServer startServer() throws IOException {
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.solletor.chuck.provider");
        BankServer server = BankServer.start(0);
        System.setProperty("mock.server.url", server.url());
        AppComponentDependencies app = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication());
        app.getPreferencesStore().setConfigurationType(ServerEnvironment.Mock);
        app.getLdbConfigProvider().updateConfiguration(ServerEnvironment.Mock.getConfig());
        return server;
    }

    /** Leaves the screens the test opened (they end what they started, such as the agent availability polling) and stops the stand-in. */
    public static void stopServer(BankServer server) {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        server.stop();
        System.clearProperty("mock.server.url");
    }

    /** Starts the app, taps "start" and verifies the phone (05XXXXXXXX) with the code the bank sent. */
    public static LightActivity verifyPhone(BankServer server, String localPhone) {
        String phone = "972" + localPhone.substring(1);
        LightActivity launcher = open(Robolectric.buildActivity(LightActivity.class));
        idle();
        LightActivity activity = next(launcher);
        tap(activity.findViewById(R.id.intro_start));
        input(activity, R.id.enter_phone_number_clearable_text_input).setText(localPhone);
        tap(activity.findViewById(R.id.phone_validation_cta_button));
        waitFor(() -> server.sentCode(phone) != null && activity.findViewById(R.id.code_validation_clearable_text_input) != null);
        input(activity, R.id.code_validation_clearable_text_input).setText(server.sentCode(phone));
        tap(activity.findViewById(R.id.phone_validation_cta_button));
        return activity;
    }

    /** The activity the given one started (screen stacks open in a fresh LightActivity). */
    public static LightActivity next(LightActivity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        LightActivity started = open(Robolectric.buildActivity(LightActivity.class, intent));
        idle();
        return started;
    }

    private static LightActivity open(ActivityController<LightActivity> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    public static EditText input(LightActivity activity, int id) {
        return ((BaseClearableTextInputLayout) activity.findViewById(id)).getEditText();
    }

    /** Waits for a view of this id to be on screen and taps it. */
    public static void click(LightActivity activity, int id) {
        waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        tap(activity.findViewById(id));
    }

    /** Taps the row or button that shows this text, once it is on screen. */
    public static void clickText(LightActivity activity, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        View row = found[0];
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Intro, phone, gender, the adult age group and the account type: the eligibility questions are shown. */
    public OnboardingSteps toEligibility(int gender, int type) {
        toGenderChoice();
        click(gender);
        waitForScreen("ChooseOnboardingAgeFragment");
        click(R.id.choose_onboarding_normal);
        waitForScreen("ChooseOnboardingTypeFragment");
        click(type);
        waitForScreen("LegibleForAccountFragment");
        return this;
    }

    /** Intro "start", the phone number, the code the bank sent: the gender choice is shown. */
    public OnboardingSteps toGenderChoice() {
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        Intent screens = shadowOf(launcher).getNextStartedActivity();
        controller = Robolectric.buildActivity(LightActivity.class, screens).setup();
        activity = controller.get();
        idle();
        click(R.id.intro_start);
        input(R.id.enter_phone_number_clearable_text_input).setText("0541234567");
        click(R.id.phone_validation_cta_button);
        waitFor(() -> server.sentCode(PHONE) != null && shown() != null
                && shown().getChildFragmentManager().findFragmentById(R.id.content) != null
                && shown().getChildFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName()
                        .equals("CodeValidationFragment"));
        input(R.id.code_validation_clearable_text_input).setText(server.sentCode(PHONE));
        click(R.id.phone_validation_cta_button);
        waitForScreen("ChooseGenderFragment");
        return this;
    }

    /**
     * A joint account's opener who has signed the declaration and invited the
     * partner, the invitation through the app's own onboarding client (the partner choice reads the
     * phone's contacts); once the partner approves, the app opens afresh and the splash asks the
     * server for the phase: the document scan.
     */
    public OnboardingSteps toDocumentScan() {
        toEligibility(R.id.onboarding_gender_female_button, R.id.choose_onboarding_type_joint);
        click(R.id.legible_for_account_continue_button);
        waitForScreen("AccountDeclarationFragment");
        click(R.id.accountDeclarationCta);
        waitForScreen("JointAccountInviteeFragment");

        OnboardingV2RxEndpoint endpoint = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication()).getOnboardingV2RxEndpoint();
        // The calls answer on the app's threads while the main looper runs (a blocked main thread can hang them).
        boolean[] answered = new boolean[2];
        endpoint.setPartnerDetails("972529876543", "Noa Levi").subscribe(data -> answered[0] = true);
        waitFor(() -> answered[0]);
        endpoint.getNextPhase().subscribe(data -> answered[1] = true);
        waitFor(() -> answered[1]);
        // The partner approves the invitation.
        try {
            new bankserver.OnboardingDriver(server, "972529876543").verify().advanceTo("APP.INITIAL.Q");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }

        controller = Robolectric.buildActivity(LightActivity.class).setup();
        activity = controller.get();
        waitForScreen("YoungOcrIntroFragment");
        return this;
    }

    /**
     * From the document scan: the ID card (a blue one, in the OCR SDK's camera frames) is scanned,
     * its picture confirmed twice on the review, and the personal details open.
     */
    public OnboardingSteps toPersonalDetails() {
        return toPersonalDetails("TYPE=BLUE", "ID_NUMBER=123456782",
                "FIRST_NAME=דנה", "LAST_NAME=לוי", "DATE_OF_BIRTH=01.02.1990", "DATE_OF_ISSUE=03.04.2020",
                "GENDER=F", "FACE=0.1,0.2,0.25,0.5");
    }

    /** As {@link #toPersonalDetails()}, with the given printed fields on the card. */
    public OnboardingSteps toPersonalDetails(String... card) {
        toDocumentScan();
        click(R.id.young_docs_scan_intro_continue_button);
        waitForScreen("IdScanFragment");
        click(R.id.young_scan_example_camera_start);
        scanId(shadowOf(activity).getNextStartedActivity(), card);
        waitForScreen("DocumentScanReviewFragment");
        click(R.id.document_scan_review_positive_button);
        click(R.id.document_scan_review_positive_button);
        waitForScreen("OnboardingPersonalDetailsFragment");
        return this;
    }

    /**
     * A single account's opener (no partner, no party declaration) reaches the
     * document scan; the driving licence is picked from the gallery (a picture file), the ID card
     * scanned as in {@link #toPersonalDetails()}, and the personal details open.
     */
    public OnboardingSteps toSingleAccountPersonalDetails(File licencePicture) {
        toEligibility(R.id.onboarding_gender_female_button, R.id.choose_onboarding_type_single);
        click(R.id.legible_for_account_continue_button);
        waitForScreen("OcrIntroFragment");
        click(R.id.docs_scan_intro_continue_button);
        waitForScreen("ChooseSecondaryIdToScanFragment");
        click(R.id.choose_secondary_id_to_scan_driving_license);
        waitForScreen("ChooseScanMethodFragment");
        click(R.id.choose_scan_method_upload);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(licencePicture)));
        waitForScreen("DocumentScanReviewFragment");
        click(R.id.document_scan_review_positive_button);
        click(R.id.document_scan_review_positive_button);
        waitForScreen("IdScanFragment");
        click(R.id.young_scan_example_camera_start);
        scanId(shadowOf(activity).getNextStartedActivity(), "TYPE=BLUE", "ID_NUMBER=123456782",
                "FIRST_NAME=דנה", "LAST_NAME=לוי", "DATE_OF_BIRTH=01.02.1990", "DATE_OF_ISSUE=03.04.2020",
                "GENDER=F", "FACE=0.1,0.2,0.25,0.5");
        waitForScreen("DocumentScanReviewFragment");
        click(R.id.document_scan_review_positive_button);
        click(R.id.document_scan_review_positive_button);
        waitForScreen("OnboardingPersonalDetailsFragment");
        return this;
    }

    /** The scanner activity the app started sees the card in its camera frames. */
    private static void scanId(Intent scanner, String... card) {
        SNIsraelIDScanActivity scan = Robolectric.buildActivity(SNIsraelIDScanActivity.class, scanner).setup().get();
        Camera camera = ((SNCameraPreview) ((FrameLayout) scan.findViewById(lantabex.scanovateimaging.R.id.snCameraFrame)).getChildAt(0)).camera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = FrameText.frame(size.width, size.height, true, card);
        shadowOf(camera).invokePreviewCallback(frame);
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        shadowOf(camera).invokePreviewCallback(frame);
    }

    public EditText input(int id) {
        return ((BaseClearableTextInputLayout) activity.findViewById(id)).getEditText();
    }

    public void click(int id) {
        tap(activity.findViewById(id));
    }

    public Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * A screen flow opens in a fresh task (ScreenFlow clears the task); another screen intent of the
     * single-task LightActivity reaches the running one as a new intent. The steps follow either.
     */
    public void waitForScreen(String fragment) {
        SignedInUser.expect(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && LightActivity.class.getName().equals(next.getComponent().getClassName())) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    controller = Robolectric.buildActivity(LightActivity.class, next).setup();
                    activity = controller.get();
                } else {
                    controller.newIntent(next);
                }
                idle();
            }
            return shown() != null && shown().getClass().getSimpleName().equals(fragment);
        }, () -> "; shown: " + (shown() == null ? null : shown().getClass().getSimpleName()));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's calls answer on background threads; the main looper runs their results. */
    public static void waitFor(BooleanSupplier condition) {
        SignedInUser.expect(condition);
    }
}
