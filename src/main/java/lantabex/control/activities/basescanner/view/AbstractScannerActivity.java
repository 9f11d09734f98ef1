/*
 * Builds the whole scan screen inside onCreate. It installs the fixed base layout, binds its
 * views, shows the back icon, routes the back button and the overlay's draw callback to the
 * presenter, and creates that presenter with the activity itself as the ScannerView. From then on
 * the presenter drives the screen through the ScannerView methods here, and the lifecycle
 * callbacks and back key only forward to it. The outcome reaches the caller only through
 * setResult, with no observer involved.
 */
package lantabex.control.activities.basescanner.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import lantabex.control.activities.basescanner.presenter.AbstractScannerPresenterImpl;
import lantabex.control.activities.basescanner.presenter.ScannerPresenterImpl;
import lantabex.control.enums.SNAbortReason;
import lantabex.control.views.OnTargetDrawn;
import lantabex.control.views.SNScanTargetOverlay;
import lantabex.ocr.common.OCRManager;
import lantabex.ocr.common.SNDimensionsRatio;
import lantabex.scanovateimaging.R;

/**
 * The scanner screen: camera frame, target overlay, moving scan line, instructions and a back
 * button. Its presenter runs the manager a subclass hands over; the screen ends with the
 * manager's result code and values as extras, or SN_RESULT_SCAN_ABORTED and the abort reason.
 */
public abstract class AbstractScannerActivity extends Activity implements ScannerView {

    /**
     * One leg of the scan-line sweep, in milliseconds, the unit ViewPropertyAnimator durations
     * use.
     */
    private static final long MOVING_LINE_DURATION = 2000;

    protected ScannerPresenterImpl presenter;
    /**
     * Both texts start empty. A subclass may set them, and the two getDefault getters return them
     * unchanged.
     */
    protected String defaultFadingInstructionsText = "";
    protected String defaultInstructionsText = "";

    private FrameLayout frameLayout;
    private SNScanTargetOverlay snTargetOverlay;
    private ImageView snMovingScannerLineImage;
    private Button snBackIVContainerBtn;
    private TextView instructionsText;
    private TextView fadingInstructionsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sn_activity_base_scanner_custom_frame);
        frameLayout = findViewById(R.id.snCameraFrame);
        snTargetOverlay = findViewById(R.id.snScanTargetOverlay);
        snMovingScannerLineImage = findViewById(R.id.snMovingScannerLineImage);
        snBackIVContainerBtn = findViewById(R.id.snBackIVContainerBtn);
        instructionsText = findViewById(R.id.snInstructionsText);
        fadingInstructionsText = findViewById(R.id.snFadingInstructionsText);
        findViewById(R.id.snBackIV).setVisibility(View.VISIBLE);
        snBackIVContainerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBackPressed();
            }
        });
        // Every call the overlay makes to this callback reaches onTargetOverlayDrawn, and nothing
        // here limits it to one.
        snTargetOverlay.setOnTargetDraw(new OnTargetDrawn() {
            @Override
            public void onDraw(RectF targetRect) {
                presenter.onTargetOverlayDrawn();
            }
        });
        Intent intent = getIntent();
        // The presenter is created last, which is safe because the listeners above read the field
        // only on a click or draw, after it is set. The timeout falls back to DEFAULT_TIMEOUT when
        // the extra is absent.
        presenter = new ScannerPresenterImpl(this,
                intent.getIntExtra(OCRManager.SN_KEY_TIMEOUT, AbstractScannerPresenterImpl.DEFAULT_TIMEOUT),
                intent.getStringExtra("SN_KEY_API_KEY"), intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate assigns presenter before any later callback can run, so these forwards use it
        // without a null check.
        presenter.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    @Override
    public void changeLayoutRatio(SNDimensionsRatio ratio) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
        // This is integer math with the multiplication first. A width of 720 with ratio height 3
        // and width 4 gives 720 * 3 / 4 = 540. Before layout the width is 0, so the height becomes
        // 0.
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

    /**
     * Shows the target and lets the fading instructions disappear after a while.
     */
    @Override
    public void prepareForScan() {
        // Both animations start by themselves on the next frame. The target fades in at once,
        // while the fading text waits 3000 ms and then takes FADE_ANIMATION_DURATION to reach
        // alpha 0.
        snTargetOverlay.animate().alpha(1).setDuration(AbstractScannerPresenterImpl.FADE_ANIMATION_DURATION);
        fadingInstructionsText.animate().alpha(0).setStartDelay(3000)
                .setDuration(AbstractScannerPresenterImpl.FADE_ANIMATION_DURATION);
    }

    @Override
    public void exitActivityWithResults(int resultCode, Map<String, Object> valuesMap) {
        Intent data = new Intent();
        // parseMapToIntent fills the extras from the values map, and resultCode passes through
        // unchanged, so the caller tells success from timeout by that code alone.
        presenter.parseMapToIntent(valuesMap, data);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void exitActivityWithAbortReason(SNAbortReason abortReason) {
        if (presenter != null) {
            presenter.onExitActivityWithAbortReason(abortReason);
        }
        Intent data = new Intent();
        // putExtra accepts SNAbortReason only as a Serializable or Parcelable, so the caller reads
        // it back with the matching getter.
        data.putExtra(OCRManager.SCAN_RESULT_ABORT_REASON, abortReason);
        setResult(OCRManager.SN_RESULT_SCAN_ABORTED, data);
        finish();
    }

    @Override
    public String getDefaultInstructionsText() {
        return defaultInstructionsText;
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
        snMovingScannerLineImage.animate().alpha(1).setDuration(AbstractScannerPresenterImpl.FADE_ANIMATION_DURATION);
    }

    /**
     * Sweeps the view between the two positions, back and forth until the screen finishes.
     */
    @Override
    public void animateMovingView(final View viewToAnimate, final float startY, final float endY) {
        // The animator starts from the view's current position, not from startY. Each leg moves it
        // to endY over MOVING_LINE_DURATION, then the end action calls again with the ends
        // swapped. For example, startY 0 and endY 500 give legs to 500, to 0, to 500, and so on.
        // The chain stops at the first leg end where isFinishing() is true.
        viewToAnimate.animate().x(endY).setDuration(MOVING_LINE_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    animateMovingView(viewToAnimate, endY, startY);
                }
            }
        });
    }

    @Override
    public Button getSnBackIVContainerBtn() {
        return snBackIVContainerBtn;
    }

    @Override
    public SNScanTargetOverlay getSnTargetOverlay() {
        return snTargetOverlay;
    }

    @Override
    public ImageView getSnMovingScannerLineImage() {
        return snMovingScannerLineImage;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
