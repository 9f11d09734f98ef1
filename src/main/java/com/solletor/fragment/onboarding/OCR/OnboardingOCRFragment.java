/*
 * Drives an automatic document scan. Subclasses supply the camera setup, the crop ratio, the card
 * types, the mock image and the bitmaps pulled from a scan result, and this class runs the screen
 * around them. createView sizes the crop frame, builds the camera and shows the pre-scan title.
 * onClickStart switches to scanning mode, starts the sweeping scanner line and calls
 * startScanning. handleScanSuccess and handleScanFailure each stop the animation, save the bitmap
 * under the card type's enum name and push the review screen with the matching flow. scanStarted
 * lets onResume restart scanning after a pause instead of replaying the start-button fade.
 */
package com.solletor.fragment.onboarding.OCR;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.OnboardingEvent;
import com.solletor.analytics.OnboardingEventFactory;
import com.solletor.core.ResourceStrings;
import com.solletor.fragment.ScanFragment;
import com.solletor.model.OnboardingData;
import com.solletor.model.user.personaldetails.DocumentScanReviewFlow;
import com.solletor.model.user.personaldetails.ScannedOnboardingCardType;
import com.solletor.network.FileUploadEndpoint;
import com.solletor.screen.onboarding.DocumentScanReviewScreen;
import com.solletor.util.ImageStorage;
import com.telreto.common.util.ScanFeedback;
import com.telreto.common.util.SimpleAnimatorListener;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.AnalyticsManager;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.ScreenNavigator;

public abstract class OnboardingOCRFragment extends ScanFragment {

    @Inject
    OnboardingData onboardingData;

    @Inject
    ScreenNavigator navigator;

    @Inject
    ImageStorage imageSaver;

    @Inject
    AnalyticsManager analytics;

    TextView titleView;

    TextView subtitleView;

    View cropMarks;

    FrameLayout cameraPreview;

    ImageView mockView;

    View mockViewWrapper;

    View startButton;

    View scannerLine;

    View titleWrapper;

    List<View> blackBackgroundViews;

    /**
     * This color is applied to blackBackgroundViews when scanning starts; the binding class reads
     * it from resources.
     */
    int ocrBlack;

    @Inject
    ResourceStrings resourceProvider;

    /**
     * Set only in onClickStart and never cleared; it decides which branch onResume takes.
     */
    private boolean scanStarted;

    /**
     * Null until onClickStart runs, hence the null checks in the lifecycle and result handlers.
     */
    private ObjectAnimator scannerAnimator;

    protected abstract void setupCamera();

    protected abstract Bitmap extractFailedBitmap(HashMap<String, Object> queryResult);

    protected abstract Bitmap extractSuccessBitmap(HashMap<String, Object> queryResult);

    protected abstract float getCropPercent();

    protected abstract ScannedOnboardingCardType getScannedCardType();

    protected abstract FileUploadEndpoint.DocumentType getCardType();

    protected abstract int getMockImageResource();

    @Override
    protected final FrameLayout getScanContainer() {
        // ScanFragment receives the bound preview frame as its container; this returns null before
        // binding or after unbind.
        return cameraPreview;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_ocr, container, false);
        unbinder = ButterKnife.bind(this, view);

        PercentRelativeLayout.LayoutParams layoutParams =
                (PercentRelativeLayout.LayoutParams) cropMarks.getLayoutParams();

        // The subclass value becomes the crop frame's aspect ratio in the percent layout. Setting
        // the params back on cropMarks is what makes the layout apply it.
        layoutParams.getPercentLayoutInfo().aspectRatio = getCropPercent();

        cropMarks.setLayoutParams(layoutParams);

        // Runs after binding, so a subclass's setupCamera can reach the bound views.
        setupCamera();

        updateTitleForCardType();
        mockView.setImageResource(getMockImageResource());
        // Analytics
        analytics.track(OnboardingEventFactory.create(
                OnboardingEvent.AnalyticsName.OB_SCAN_DOC_VIEW, OnboardingEvent.getAnalyticsName(getScannedCardType())));

        return view;
    }

    @Override
    protected void handleScanSuccess(HashMap<String, Object> queryResult) {
        scannerLine.setVisibility(View.GONE);

        // scannerAnimator is created only in onClickStart, so it may be null here.
        if (scannerAnimator != null) {
            scannerAnimator.cancel();
        }

        ScanFeedback.notifySuccess();
        Bitmap croppedBitmap = extractSuccessBitmap(queryResult);
        String filename = getCardType().name();

        // Saved synchronously, so the file is written before the review screen is pushed. The name
        // is the DocumentType constant, shared by every scan of that type.
        imageSaver.saveBitmap(croppedBitmap, filename);
        navigator.pushScreen(
                new DocumentScanReviewScreen(getScannedCardType(), filename, DocumentScanReviewFlow.SUCCESS_SCAN), false);

        // Here releaseScanner runs last, after navigation, whereas the failure path releases
        // before its asynchronous save.
        releaseScanner();
    }

    void onClickStart() {
        startButton.setVisibility(View.GONE);
        mockViewWrapper.setVisibility(View.GONE);
        cropMarks.setVisibility(View.VISIBLE);
        subtitleView.setVisibility(View.GONE);

        // Any other DocumentType falls through the switch and leaves the pre-scan title in place.
        switch (getCardType()) {
            case ID_CARD:
                titleView.setText(resourceProvider.getGenderedString(R.array.onboarding_ocr_id_scan_title_after));
                break;

            case DRIVING_LICENSE:
                titleView.setText(resourceProvider.getGenderedString(R.array.onboarding_ocr_driving_license_scan_title_after));
                break;

            case PASSPORT:
                titleView.setText(resourceProvider.getGenderedString(R.array.onboarding_ocr_passport_scan_title_after));
                break;
        }

        ButterKnife.apply(blackBackgroundViews, (view, index) -> view.setBackgroundColor(ocrBlack));

        // Set before startScanning so a later onResume restarts scanning rather than showing the
        // start button again.
        scanStarted = true;
        // Captured now as the far end of the sweep; later layout changes to cropMarks don't update
        // it.
        int parentWidth = cropMarks.getWidth();

        titleWrapper.postDelayed(() -> {
            // The delayed fade can fire after unbind has nulled titleWrapper, so it checks first.
            if (titleWrapper != null) {
                titleWrapper.animate().alpha(0);
            }
        }, 5000);

        // The sweep starts one line width to the left, runs to the crop frame's width and then
        // reverses. With a 40 px line and a 1000 px frame, it goes from -40 to 1000 in 2500 ms and
        // back, endlessly, after a 500 ms delay.
        scannerLine.setTranslationX(-scannerLine.getWidth());
        scannerAnimator = ObjectAnimator.ofFloat(scannerLine, View.TRANSLATION_X, parentWidth);
        scannerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scannerAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scannerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scannerAnimator.setStartDelay(500);
        scannerAnimator.setDuration(2500);
        scannerAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The line becomes visible only when the delayed animation actually begins.
                scannerLine.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (scannerLine != null) {
                    // Mirroring the line on each reversal flips it to face its new direction of
                    // travel.
                    scannerLine.setScaleX(-scannerLine.getScaleX());
                }
            }
        });
        scannerAnimator.start();

        startScanning();
    }

    @Override
    public boolean canGoBack() {
        // Reports that going back isn't allowed from this screen.
        return false;
    }

    @Override
    public void onPause() {
        if (scannerAnimator != null) {
            // Pausing keeps the sweep position so onResume can continue from it.
            scannerAnimator.pause();
        }

        // Cancels a pending start-button fade so it can't run while paused.
        startButton.animate().cancel();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Once scanning has started, every resume restarts it. Otherwise the start button fades in
        // again after 4000 ms over 600 ms and is made visible when that fade begins.
        if (scanStarted) {
            startScanning();
        } else {
            // Cancelling first keeps repeated resumes from stacking fades.
            startButton.animate().cancel();
            startButton.animate().alpha(1).setStartDelay(4000).setDuration(600).setListener(
                    new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            startButton.setVisibility(View.VISIBLE);
                        }
                    });

        }

        if (scannerAnimator != null) {
            scannerAnimator.resume();
        }
    }

    @Override
    protected void handleScanFailure(HashMap<String, Object> queryResult) {
        // These null checks cover a failure reported after unbind (scannerLine) or before
        // onClickStart (scannerAnimator).
        if (scannerLine != null) {
            scannerLine.setVisibility(View.GONE);
        }

        if (scannerAnimator != null) {
            scannerAnimator.cancel();
        }

        Bitmap croppedBitmap = extractFailedBitmap(queryResult);
        // The scanner is released once the bitmap has been extracted, before the asynchronous
        // save.
        releaseScanner();
        String filename = getCardType().name();

        imageSaver.saveBitmapAsync(croppedBitmap, filename).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            // titleView is nulled on unbind, so navigation is skipped if the save finishes after
            // the view is gone.
            if (titleView != null) {
                navigator.pushScreen(
                        new DocumentScanReviewScreen(getScannedCardType(), filename, DocumentScanReviewFlow.FAILED_SCAN), false);

            }
        });
    }

    private void updateTitleForCardType() {
        // Sets the pre-scan title. As in onClickStart, any DocumentType outside the three cases
        // keeps the layout's text.
        switch (getCardType()) {
            case ID_CARD:
                titleView.setText(resourceProvider.getGenderedString(R.array.onboarding_ocr_id_scan_title));
                break;

            case DRIVING_LICENSE:
                titleView.setText(resourceProvider.getGenderedString(R.array.onboarding_ocr_driving_license_scan_title));
                break;

            case PASSPORT:
                titleView.setText(resourceProvider.getGenderedString(R.array.onboarding_ocr_passport_scan_title));
        }
    }
}
