/*
 * Israeli ID scanner screen that adds an overlay target frame and a scanner line sweeping back and
 * forth across it. When the overlay reports its drawn rectangle, the line is sized to the frame's
 * height and placed at its right edge, and a layout listener records the line's width.
 * prepareForScan fades in the overlay and back button, then requests the sweep. That request polls
 * every 300 ms until the frame is drawn and the width known, and then starts the sweep once. Each
 * sweep leg lasts two seconds and, when it ends, starts the reverse leg unless the activity is
 * finishing.
 */
package lantabex.control.activities;

import android.animation.Animator;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import lantabex.control.views.OnTargetDrawn;
import lantabex.control.views.SNScanTargetOverlay;
import lantabex.scanovateimaging.R;

public class SNIsraelIDScanActivity extends SNAbstractIsraelIDScanActivity {

    /**
     * Duration of one sweep leg, in milliseconds.
     */
    private static final long MOVING_SCANNER_LINE_ANIM_DURATION = 2 * 1000;

    private static final String TAG = SNIsraelIDScanActivity.class.getName();

    private SNScanTargetOverlay snTargetOverlay;
    private ImageView snMovingScannerLineImage;

    /**
     * Set by the overlay's draw callback; together with a positive movingLineWidth it gates the
     * start of the sweep.
     */
    private boolean isTargetViewsDrawn;
    /**
     * Keeps requestAnimateMovingView from starting a second sweep loop.
     */
    private boolean movingAnimationCalled;
    /**
     * Written by the layout listener and stays 0 until the line has been laid out.
     */
    private int movingLineWidth;

    /**
     * Moves the line to targetXPosition, then calls itself with the two positions swapped, so the
     * line ping-pongs between them.
     */
    private void animateMovingView(float targetXPosition, float onAnimFinishedNewTargetXPosition) {
        Log.i(TAG, "will start moving view animation. target position: " + targetXPosition + " starting position: " + snMovingScannerLineImage.getX());
        Log.i(TAG, "Moving line height before animation: " + snMovingScannerLineImage.getHeight());
        snMovingScannerLineImage.animate().x(targetXPosition).setDuration(MOVING_SCANNER_LINE_ANIM_DURATION).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.i(TAG, "moving view animation finished. restarting. target position: " + onAnimFinishedNewTargetXPosition + " starting position: " + snMovingScannerLineImage.getX());

                // Ends the ping-pong once the activity is finishing; otherwise each finished leg
                // would start another.
                if (!isFinishing()) {
                    animateMovingView(onAnimFinishedNewTargetXPosition, targetXPosition);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void requestAnimateMovingView() {
        if (!movingAnimationCalled && isTargetViewsDrawn && movingLineWidth > 0) {
            Log.i(TAG, "call moving line animation. moving width: " + movingLineWidth);
            snMovingScannerLineImage.animate().alpha(1).setDuration(500);
            // The sweep runs from the frame's left edge to its right edge minus the line width.
            // For example, a frame from 100 to 900 with a 40 px line sweeps x between 100 and 860,
            // so the line's right side reaches the frame's right edge.
            animateMovingView(snTargetOverlay.getTargetRect().left, snTargetOverlay.getTargetRect().right - movingLineWidth);
            movingAnimationCalled = true;
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestAnimateMovingView();
                }
            }, 300); // retry until the target is drawn and the line width is known
        }
    }

    private void setOnTargetDraw() {
        snTargetOverlay.setOnTargetDraw(new OnTargetDrawn() {
            @Override
            public void onDraw(RectF targetRect) {
                // onDraw may run more than once, and each call registers a fresh one-shot layout
                // listener.
                isTargetViewsDrawn = true;
                findMovingViewWidth();
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) snMovingScannerLineImage.getLayoutParams();
                // The line's height matches the frame's height; for example, a top of 300 and a
                // bottom of 800 give 500 px.
                layoutParams.height = (int) (targetRect.bottom - targetRect.top);
                snMovingScannerLineImage.requestLayout();
                Log.i(TAG, "Moving line height: " + layoutParams.height);
                snMovingScannerLineImage.setLayoutParams(layoutParams);
                snMovingScannerLineImage.setY(targetRect.top);
                // The line starts at the right edge, and the first sweep leg carries it to the
                // left edge.
                snMovingScannerLineImage.setX(targetRect.right);
                Log.i(TAG, "Target Rect in scan activity: " + snTargetOverlay.getTargetRect().toString());
                Log.i(TAG, "trying to call moving line animation after target is drawn. moving width: " + movingLineWidth);
            }
        });
    }

    public void findMovingViewWidth(){
        ViewTreeObserver vto = snMovingScannerLineImage.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so each registration reads
                // the width only once.
                snMovingScannerLineImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                movingLineWidth = snMovingScannerLineImage.getWidth();
                Log.i(TAG, "Moving width available: " + movingLineWidth);
            }
        });
    }

    @Override
    protected void findViews() {
        super.findViews();
        snTargetOverlay = findViewById(R.id.snScanTargetOverlay);
        snMovingScannerLineImage = findViewById(R.id.snMovingScannerLineImage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The custom-frame layout id is assigned before super.onCreate so it is in place when the
        // base class builds the screen.
        this.xmlLayoutNumber = R.layout.sn_activity_base_scanner_custom_frame;
        super.onCreate(savedInstanceState);
        findViews();
        // Registered after findViews because it needs snTargetOverlay.
        setOnTargetDraw();
        this.snBackIV.setVisibility(View.VISIBLE);
    }

    @Override
    void prepareForScan(){
        super.prepareForScan();
        // Both views fade in over half a second, and requestAnimateMovingView then starts the
        // sweep or keeps polling until it can.
        this.snTargetOverlay.animate().alpha(1).setDuration(500);
        this.snBackIV.animate().alpha(1).setDuration(500);
        requestAnimateMovingView();
    }
}
