/*
 * Chains View slide and fade animations. switchViews starts slide_out on the leaving view with a
 * SwitchViewsListener. When that ends, the listener makes the entering view visible at zero alpha,
 * hides the leaving one, and starts slide_in with a VisibleOnStartListener, which restores full
 * alpha the moment slide_in begins. The wrapper listeners forward every callback to an optional
 * caller listener, so callers can follow both phases. fadeIn and fadeOut use ViewPropertyAnimator
 * instead, and report completion at once, with a null Animator, when the view is already in the
 * target state.
 */
package com.ts.policy_sdk.internal.ui.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ts.sdk.R;

/**
 * Helper class with "static" methods for basic animation.
 */
public class AnimationHelper {
    /**
     * Base for listeners that add behaviour to one callback and forward all three callbacks to the
     * wrapped listener; a null wrapped listener is allowed and simply skipped.
     */
    public static abstract class AnimationListenerWrapper implements Animation.AnimationListener {
        private Animation.AnimationListener mListener;

        public AnimationListenerWrapper(Animation.AnimationListener listener) {
            super();
            mListener = listener;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (mListener != null) {
                mListener.onAnimationEnd(animation);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            if (mListener != null) {
                mListener.onAnimationRepeat(animation);
            }
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (mListener != null) {
                mListener.onAnimationStart(animation);
            }
        }
    }

    /**
     * Makes the target fully opaque and visible only when its animation actually starts, so a view
     * left at alpha 0 stays unseen until then.
     */
    public static class VisibleOnStartListener extends AnimationListenerWrapper {
        private View mTarget;

        public VisibleOnStartListener(View target, Animation.AnimationListener listener) {
            super(listener);
            mTarget = target;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // Alpha and visibility are restored before forwarding, so the wrapped listener already
            // sees the view shown.
            mTarget.setAlpha(1.0F);
            mTarget.setVisibility(View.VISIBLE);
            super.onAnimationStart(animation);
        }
    }

    // hides the leaving view and slides the entering view in once the slide out has ended
    public static class SwitchViewsListener extends AnimationListenerWrapper {
        private View mLeavingView;
        private View mEnteringView;
        private Context mContext;
        private Animation.AnimationListener mSlideInListener;

        public SwitchViewsListener(Context context, View leavingView, View enteringView, Animation.AnimationListener listener,
                                   Animation.AnimationListener slideInListener) {
            super(listener);
            mLeavingView = leavingView;
            mEnteringView = enteringView;
            mContext = context;
            mSlideInListener = slideInListener;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The entering view becomes VISIBLE but transparent, so it takes part in layout
            // without showing until VisibleOnStartListener raises alpha as slide_in starts.
            mEnteringView.setAlpha(0.0F);
            mEnteringView.setVisibility(View.VISIBLE);
            // When the same view is both leaving and entering it is not hidden, so it slides out
            // and then slides straight back in.
            if (mLeavingView != mEnteringView) {
                mLeavingView.setVisibility(View.GONE);
            }
            // The caller's slide-out listener gets onAnimationEnd before slide_in starts;
            // slideInListener receives the slide-in callbacks through VisibleOnStartListener.
            super.onAnimationEnd(animation);
            slideInView(mContext, mEnteringView, new VisibleOnStartListener(mEnteringView, mSlideInListener));
        }
    }

    /**
     * Two-phase transition: listener receives the slide-out callbacks and slideInListener the
     * slide-in callbacks; either may be null.
     */
    public static void switchViews(Context context, View leavingView, View enteringView,
                                   Animation.AnimationListener listener,
                                   Animation.AnimationListener slideInListener) {
        slideOutView(context, leavingView, new SwitchViewsListener(context, leavingView, enteringView, listener, slideInListener));
    }


    /**
     * The animation is loaded fresh on each call, so each view gets its own Animation and listener
     * and nothing is shared between calls.
     */
    public static void slideOutView(Context context, View target, Animation.AnimationListener listener) {
        Animation exitAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out);
        exitAnimation.setAnimationListener(listener);
        target.startAnimation(exitAnimation);
    }

    public static void slideInView(Context context, View target, Animation.AnimationListener listener) {
        Animation enterAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in);
        enterAnimation.setAnimationListener(listener);
        target.startAnimation(enterAnimation);
    }

    public static void fadeIn(View view, int duration) {
        fadeIn(view, duration, null);
    }

    /**
     * Only a view that is not VISIBLE is animated, starting from alpha 0 so the fade runs from
     * fully transparent.
     */
    public static void fadeIn(final View view, int duration, Animator.AnimatorListener listener) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0.0F);
            view.setVisibility(View.VISIBLE);
            view.animate()
                    .alpha(1.0f)
                    .setDuration(duration)
                    .setListener(listener);
        } else if (listener != null) {
            // An already visible view is left untouched and the listener is told it ended at once
            // with a null Animator, so listeners must not use that argument.
            listener.onAnimationEnd(null);
        }
    }

    public static void fadeOut(View view, int duration) {
        fadeOut(view, duration, null);
    }

    /**
     * A view that is VISIBLE or INVISIBLE fades to alpha 0 and is set GONE only after the fade, so
     * it keeps its layout space until then; the caller's listener runs after that, with a null
     * Animator.
     */
    public static void fadeOut(final View view, int duration, final Animator.AnimatorListener listener) {
        if (view.getVisibility() != View.GONE) {
            view.animate()
                    .alpha(0.0f)
                    .setDuration(duration)
                    .setListener(new AnimatorListenerAdapter() {
                                     @Override
                                     public void onAnimationEnd(Animator animation) {
                                         view.setVisibility(View.GONE);
                                         if (listener != null) {
                                             listener.onAnimationEnd(null);
                                         }
                                     }
                                 }
                    );
        } else if (listener != null) {
            // A view already GONE gets no animation, and the listener fires immediately.
            listener.onAnimationEnd(null);
        }
    }

    /**
     * Base for callers that only implement onAnimationEnd; start and repeat are no-ops.
     */
    public static abstract class OnAnimationEndListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Base for callers that only implement onAnimationStart; end and repeat are no-ops.
     */
    public static abstract class OnAnimationStartListener implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

}
