/*
 * Static helpers built on property animators. A fade set returns to the caller unstarted. An image
 * flip swaps its drawable halfway through. A scroll animation moves a NestedScrollView toward its
 * bottom and then back.
 */
package com.solletor.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.telreto.common.util.LayoutHelper;
import com.telreto.common.util.SimpleAnimatorListener;
import com.telreto.common.util.ScreenUtils;

/**
 * Class that defines view animations
 *
 */
public class ViewAnimations {

    /**
     * Animates alpha from its current value to alpha. The returned set is not started, so the
     * caller must start it. Because alpha is an int, only whole values such as 0 or 1 can be
     * targets.
     */
    public static AnimatorSet createFadeAnimator(View view, int duration, int alpha, int startDelay, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", alpha);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(duration);
        set.play(animator);
        set.setStartDelay(startDelay);
        if (listener != null) {
            set.addListener(listener);
        }
        return set;
    }

    public static void flipImage(final ImageView imageView, final Drawable drawable) {
        // Phase one turns the image edge-on, from 0 to 90 degrees, so the drawable can be swapped
        // unseen when it ends.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(imageView, ImageView.ROTATION_Y, 0f, 90f);
        oa1.setDuration(250L);
        oa1.setInterpolator(new AccelerateDecelerateInterpolator());
        oa1.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (imageView != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
        });
        // Phase two starts at -90 degrees, so the new image turns in from the opposite edge and
        // ends facing front.
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(imageView, ImageView.ROTATION_Y, -90f, 0f);
        oa2.setDuration(250L);
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());

        // With one value given, the scale starts from the current scaleX. The image narrows to a
        // quarter width while it turns away.
        ObjectAnimator os1 = ObjectAnimator.ofFloat(imageView, ImageView.SCALE_X, 0.25f);
        os1.setDuration(250L);
        os1.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator os2 = ObjectAnimator.ofFloat(imageView, ImageView.SCALE_X, 1f);
        os2.setDuration(250L);
        os2.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        // oa1 and os1 run together for 250 ms, then oa2 and os2 run together for 250 ms. The whole
        // flip takes 500 ms.
        animatorSet.play(oa2).after(oa1).with(os2).after(os1);
        animatorSet.start();
    }

    /**
     * Runs after the next layout so the child's bottom and the view height are measured. The
     * scroll distance is capped by offset, converted through ScreenUtils.dpToPx.
     */
    public static void smoothScrollToBottom(Context context, final NestedScrollView scrollView, final int offset, final int startDelay, final int duration) {
        LayoutHelper.runOnNextLayout(scrollView, v -> {
            if (scrollView != null) {
                // How far the content overflows the view, clamped at 0. Example: child bottom
                // 1500, bottom padding 0, height 1000 gives 500.
                final int targetScrollY = Math.max(0, scrollView.getChildAt(0).getBottom() + scrollView.getPaddingBottom() - scrollView.getHeight());
                final int maxScrollY = (int) ScreenUtils.dpToPx(context, offset);
                // If dpToPx turns offset into 200, the example above scrolls only 200, not 500.
                int realTargetScrollY = Math.min(targetScrollY, maxScrollY);
                final ObjectAnimator animator = ObjectAnimator.ofInt(scrollView, "scrollY", realTargetScrollY);
                // This interpolator reaches the target at 40% of the duration, holds until 60%,
                // and ends at fraction 0. The view scrolls down, pauses, and returns to where it
                // started.
                animator.setInterpolator(new AccelerateHoldDecelerateInterpolator());
                animator.setStartDelay(startDelay);
                animator.setDuration(duration);
                // Scrolling by the user before the animation starts cancels it
                scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView1, scrollX, scrollY, oldScrollX, oldScrollY) -> animator.cancel());
                animator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The animation's own scrolling must not cancel it
                        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
                    }
                });
                // startDelay applies here, so a user scroll during the delay still cancels the
                // animation before it begins.
                animator.start();
            }
            return null;
        });
    }
}
