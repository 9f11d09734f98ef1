/*
 * Full-cover loading view that plays a frame animation and debounces its own visibility. show()
 * posts a reveal after 100 ms, so work that finishes sooner never flashes the overlay. hide()
 * cancels a pending reveal and, once the view is shown, keeps it up for at least 300 ms counted
 * from shownTimeMillis. The public methods and both runnables share the pending flags, cancelled
 * and shownTimeMillis, and all run on the UI thread, where posted runnables also run.
 */
package com.telreto.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.OnClick;

import com.telreto.common.R;

import android.support.v4.content.ContextCompat;
public class PepperProgressView extends FrameLayout {
    private ImageView progressImage;

    /**
     * Set by hide and cleared by show, so a show runnable that still runs after a hide does not
     * reveal the view.
     */
    boolean cancelled;

    boolean showPending, hidePending;
    /**
     * Holds the time showRunnable made the view visible, or -1 when it has not.
     */
    long shownTimeMillis = -1L;


    //Scheduled runnable to hide PepperProgressView
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hidePending = false;
            shownTimeMillis = -1;
            PepperProgressView.this.setVisibility(View.GONE);
        }
    };

    //Scheduled runnable to show PepperProgressView
    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            showPending = false;
            if (!cancelled) {
                shownTimeMillis = System.currentTimeMillis();
                PepperProgressView.this.setVisibility(View.VISIBLE);
            }
        }
    };


    public PepperProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Returns before inflating when shown in the layout editor, so progressImage stays null
        // there.
        if (isInEditMode()) return;
        ProgressColor progressColor = ProgressColor.Pink;
        ProgressBackground progressBackground = ProgressBackground.Dark;
        View view = LayoutInflater.from(context).inflate(R.layout.progress_view, this, true);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PepperProgressView);
        if (typedArray != null) {
            // Attribute values index the enums by ordinal, so the enum order must match the
            // attribute values; the defaults are Pink and Dark.
            progressColor = ProgressColor.values()[typedArray.getInt(R.styleable.PepperProgressView_progress_color, ProgressColor.Pink.ordinal())];
            progressBackground = ProgressBackground.values()[typedArray.getInt(R.styleable.PepperProgressView_progress_background, ProgressBackground.Dark.ordinal())];
            typedArray.recycle();
        }
        progressImage = (ImageView) view.findViewById(R.id.progress_view_image_view);
        // The backdrop is black unless Transparent is chosen.
        view.findViewById(R.id.progress_view_background_view).setBackgroundColor(ContextCompat.getColor(context, progressBackground.equals(ProgressBackground.Transparent) ? R.color.transparent : R.color.black));
        progressImage.setBackgroundResource(progressColor.equals(ProgressColor.Pink) ? R.drawable.pink_loader_animation : R.drawable.white_loader_animation);
    }

    @OnClick
    public void onClick(){}

    private void clearPendingCallbacks() {
        removeCallbacks(hideRunnable);
        removeCallbacks(showRunnable);
        showPending = false;
        hidePending = false;
    }

    public void hide() {
        cancelled = true;
        removeCallbacks(showRunnable);
        showPending = false;
        long currentTime = System.currentTimeMillis();
        // Example: if the view was shown at 1000 and hidden at 1120, 120 ms have passed, so
        // hideRunnable is posted for the remaining 180 ms. If the view was never shown (-1) or 300
        // ms have passed, it is hidden at once.
        if (currentTime - shownTimeMillis < 300 && shownTimeMillis != -1) {
            if (!hidePending) {
                postDelayed(hideRunnable, 300 - (currentTime - shownTimeMillis));
                hidePending = true;
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    public void show() {
        shownTimeMillis = -1;
        cancelled = false;
        removeCallbacks(hideRunnable);
        hidePending = false;
        if (!showPending) {
            postDelayed(showRunnable, 100);
            showPending = true;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The loader background must be an AnimationDrawable for this cast, and it restarts on
        // each attach.
        if (progressImage != null) {
            ((AnimationDrawable) progressImage.getBackground()).start();
        }
        // A show or hide posted before attach is dropped here, so the view keeps its current
        // visibility.
        clearPendingCallbacks();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearPendingCallbacks();
    }

    private enum ProgressBackground {
        Transparent, Dark
    }

    private enum ProgressColor {
        White, Pink
    }
}
