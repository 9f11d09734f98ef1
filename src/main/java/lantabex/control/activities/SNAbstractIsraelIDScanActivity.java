/*
 * Runs one scan per screen instance. onCreate only installs the layout named by xmlLayoutNumber,
 * and findViews must then bind the frame, overlay, scan line, texts and back controls.
 * onPostCreate wires the back button, builds the presenter with an inner Screen as its view, and
 * starts the scan. The presenter drives the screen back through Screen, whose exit methods report
 * the outcome to the SNScanObserversManager singleton and finish the activity. The lifecycle
 * callbacks only forward to the presenter, checking for null because it does not exist before
 * onPostCreate.
 */
package lantabex.control.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import lantabex.control.activities.basescanner.presenter.AbstractScannerPresenterImpl;
import lantabex.control.activities.basescanner.presenter.ScannerPresenterImpl;
import lantabex.control.activities.basescanner.view.ScannerView;
import lantabex.control.enums.SNAbortReason;
import lantabex.control.snscanresult.SNScanObserversManager;
import lantabex.control.views.SNScanTargetOverlay;
import lantabex.ocr.common.OCRManager;
import lantabex.ocr.common.SNDimensionsRatio;
import lantabex.ocr.israelid.SNIsraelIDOCRManager;
import lantabex.ocr.israelid.SNIsraelIDScanResult;
import lantabex.scanovateimaging.R;

/**
 * The Israeli ID scan screen. A presenter runs an SNIsraelIDOCRManager over the camera frame; the
 * outcome goes to the observer registered in SNScanObserversManager: the SNIsraelIDScanResult on
 * success, the last frame and card image on timeout, or the abort reason.
 */
public abstract class SNAbstractIsraelIDScanActivity extends Activity {

    /**
     * Set by a subclass before onCreate to choose the screen's layout.
     */
    protected int xmlLayoutNumber = R.layout.sn_activity_base_scanner_custom_frame;
    protected ImageView snBackIV;
    /**
     * Stays null until onPostCreate assigns it, which is why the lifecycle callbacks check it.
     */
    protected ScannerPresenterImpl presenter;

    private FrameLayout frameLayout;
    private Button snBackIVContainerBtn;
    private SNScanTargetOverlay targetOverlay;
    private ImageView movingLineImage;
    private TextView instructionsText;
    private TextView fadingInstructionsText;
    /**
     * Starts empty so findViews can tell whether a text was already set. Only while still empty
     * does it take the sn_israel_id_scan_instructions string, which
     * getDefaultFadingInstructionsText then returns.
     */
    private String defaultFadingInstructionsText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(xmlLayoutNumber);
    }

    /**
     * Nothing in this class calls findViews, yet onPostCreate dereferences snBackIVContainerBtn
     * and targetOverlay. So it has to run after setContentView in onCreate and before
     * onPostCreate.
     */
    protected void findViews() {
        frameLayout = findViewById(R.id.snCameraFrame);
        snBackIV = findViewById(R.id.snBackIV);
        snBackIVContainerBtn = findViewById(R.id.snBackIVContainerBtn);
        targetOverlay = findViewById(R.id.snScanTargetOverlay);
        movingLineImage = findViewById(R.id.snMovingScannerLineImage);
        instructionsText = findViewById(R.id.snInstructionsText);
        fadingInstructionsText = findViewById(R.id.snFadingInstructionsText);
        if (defaultFadingInstructionsText.isEmpty()) {
            defaultFadingInstructionsText = getString(R.string.sn_israel_id_scan_instructions);
        }
    }

    /**
     * Called by the presenter right before the scan starts; subclasses fade their views in.
     */
    void prepareForScan() {
        // This method is package-private, so only classes in this package can override it. The
        // animator starts by itself on the next frame: the fading text holds for 3000 ms, then
        // fades to alpha 0 over FADE_ANIMATION_DURATION.
        fadingInstructionsText.animate().alpha(0).setStartDelay(3000)
                .setDuration(AbstractScannerPresenterImpl.FADE_ANIMATION_DURATION);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A non-null presenter skips all of the setup below, including the back-button listener,
        // startScan and the layout listener, so none of them is installed a second time.
        if (presenter != null) {
            return;
        }
        snBackIVContainerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBackPressed();
            }
        });
        Intent intent = getIntent();
        // The timeout falls back to DEFAULT_TIMEOUT when its extra is absent, while a missing
        // SN_KEY_API_KEY extra arrives as null.
        presenter = new ScannerPresenterImpl(new Screen(), new SNIsraelIDOCRManager(),
                intent.getIntExtra(OCRManager.SN_KEY_TIMEOUT, AbstractScannerPresenterImpl.DEFAULT_TIMEOUT),
                intent.getStringExtra("SN_KEY_API_KEY"), intent);
        presenter.startScan();
        // The subclass draws its own scan line over the target; the presenter still learns when
        // the target is laid out, which ends its wait for it.
        targetOverlay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout fires on every layout pass, and early passes can report width 0.
                // The listener therefore stays until the overlay has a real width, then removes
                // itself so onTargetOverlayDrawn is sent once.
                if (targetOverlay.getWidth() > 0 && presenter != null) {
                    targetOverlay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    presenter.onTargetOverlayDrawn();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key closes the screen only if the
        // presenter chooses to.
        presenter.onBackPressed();
    }

    /**
     * The scan's view side, handed to the presenter.
     */
    private class Screen implements ScannerView {

        @Override
        public void changeLayoutRatio(SNDimensionsRatio ratio) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
            // This is integer arithmetic, multiplying before dividing. A 1080-pixel frame with
            // ratio height 63 and width 100 gets 1080 * 63 / 100 = 680, with 680.4 truncated.
            // Before layout, getWidth() is 0 and so is the height, and a ratio width of 0 throws
            // ArithmeticException.
            params.height = frameLayout.getWidth() * ratio.height / ratio.width;
            frameLayout.setLayoutParams(params);
        }

        @Override
        public void setClientFont(Typeface typeface) {
            instructionsText.setTypeface(typeface);
            fadingInstructionsText.setTypeface(typeface);
        }

        @Override
        public void setClientFadingInstructionsText(String instructions) {
            fadingInstructionsText.setText(instructions);
        }

        @Override
        public void setClientInstructionsText(String instructions) {
            instructionsText.setText(instructions);
        }

        @Override
        public void prepareForScan() {
            SNAbstractIsraelIDScanActivity.this.prepareForScan();
        }

        /**
         * -1001 carries the scan values, -2002 the frame of a scan that timed out.
         */
        @Override
        public void exitActivityWithResults(int resultCode, Map<String, Object> valuesMap) {
            SNScanObserversManager observers = SNScanObserversManager.getInstance();
            if (resultCode == OCRManager.SN_RESULT_SCAN_SUCCEEDED) {
                // The values are first copied into a new HashMap, so later changes to the
                // presenter's map do not reach the result. The copy is shallow, so the value
                // objects themselves are shared.
                observers.onSuccess(new SNIsraelIDScanResult(new HashMap<>(valuesMap)));
            } else {
                // Every code other than SN_RESULT_SCAN_SUCCEEDED is reported as a timeout. A key
                // missing from the map yields null, so onTimeout can receive a null frame or card.
                Bitmap frame = (Bitmap) valuesMap.get(SNIsraelIDOCRManager.ISRAEL_ID_SCAN_RESULT_INPUT_IMAGE);
                Bitmap card = (Bitmap) valuesMap.get(SNIsraelIDOCRManager.ISRAEL_ID_SCAN_RESULT_CARD_IMAGE_FRONT);
                observers.onTimeout(frame, card);
            }
            setResult(resultCode);
            finish();
        }

        @Override
        public void exitActivityWithAbortReason(SNAbortReason abortReason) {
            // The presenter is told first, then the observer, and only then is the result set and
            // the screen finished.
            if (presenter != null) {
                presenter.onExitActivityWithAbortReason(abortReason);
            }
            SNScanObserversManager.getInstance().onAbort(abortReason);
            setResult(OCRManager.SN_RESULT_SCAN_ABORTED);
            finish();
        }

        @Override
        public String getDefaultInstructionsText() {
            return "";
        }

        @Override
        public String getDefaultFadingInstructionsText() {
            return defaultFadingInstructionsText;
        }

        @Override
        public FrameLayout getFrameLayout() {
            return frameLayout;
        }

        @Override
        public void fadeInMovingView() {
            movingLineImage.animate().alpha(1).setDuration(AbstractScannerPresenterImpl.FADE_ANIMATION_DURATION);
        }

        @Override
        public void animateMovingView(View viewToAnimate, float startY, float endY) {
            // The screen sweeps its own scan line once the target is drawn.
        }

        @Override
        public Button getSnBackIVContainerBtn() {
            return snBackIVContainerBtn;
        }

        @Override
        public SNScanTargetOverlay getSnTargetOverlay() {
            return targetOverlay;
        }

        @Override
        public ImageView getSnMovingScannerLineImage() {
            return movingLineImage;
        }

        @Override
        public Activity getActivity() {
            return SNAbstractIsraelIDScanActivity.this;
        }

        @Override
        public AssetManager getAssets() {
            return SNAbstractIsraelIDScanActivity.this.getAssets();
        }
    }
}
