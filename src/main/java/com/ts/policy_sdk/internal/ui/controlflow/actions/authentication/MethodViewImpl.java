/*
 * Provides the shared base for authentication method views: a vertical layout holding a message
 * text, an error text and an optional action button, found by id once a subclass calls
 * initMembers. The message and error texts share one slot, so showing either animates the other
 * away, and each show or hide call takes a callback that runs when its animation ends. Touch
 * handling can be switched off for the whole view, and the action button forwards clicks to the
 * subclass's presenter.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.policy_sdk.internal.ui.common.AnimationHelper;
import com.ts.policy_sdk.internal.ui.common.AnimationHelper.OnAnimationEndListener;
import com.ts.sdk.R;

public abstract class MethodViewImpl extends LinearLayout implements MethodView {

    private static final String TAG = MethodViewImpl.class.getName();

    protected Button mActionButton;
    protected TextView mMessageTextView;
    protected TextView mErrorTextView;

    /**
     * Starts true; when false the view swallows touches instead of passing them to its children.
     */
    private boolean mTouchesEnabled = true;

    public MethodViewImpl(Context context) {
        this(context, null);
    }

    public MethodViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true while disabled reports the event as consumed without dispatching it, so
        // no child, the action button included, sees it.
        return !mTouchesEnabled || super.dispatchTouchEvent(event);
    }

    @Override
    public void setEnableTouches(boolean enable) {
        mTouchesEnabled = enable;
    }

    @Override
    public void showMessageWithIntroduction(int introductionId, int messageId, Runnable callback) {
        // The two resource strings are joined by a blank line (introduction, two line breaks, then
        // message) and shown as a single message.
        showMessage(getResources().getString(introductionId) + "\n\n" + getResources().getString(messageId), callback);
    }

    @Override
    public final void showMessage(String message, Runnable completionRunnable) {
        setMessageTextWithAnimation(message,
                new MethodViewImpl.CallbackRunner(completionRunnable));
    }

    @Override
    public void enterViewWithMessage(int messageId, Runnable completionRunnable) {
        showMessage(messageId, completionRunnable);
    }
    @Override
    public final void showMessage(int messageId, Runnable completionRunnable) {
        showMessage(getResources().getString(messageId), completionRunnable);
    }

    @Override
    public final void showErrorMessage(String message, Runnable completionRunnable) {
        setErrorTextWithAnimation(message,
                new MethodViewImpl.CallbackRunner(completionRunnable));
    }

    @Override
    public final void showErrorMessage(int messageId, Runnable completionRunnable) {
        showErrorMessage(getResources().getString(messageId), completionRunnable);
    }

    @Override
    public void leaveView(Runnable completionRunnable) {
        hideMessage(completionRunnable);
    }

    @Override
    public final void hideMessage(Runnable completionRunnable) {
        // Needs initMembers to have found both text views. If both are visible, the message view
        // is the one slid out; if neither is, the callback runs at once and synchronously.
        if(mMessageTextView.getVisibility() == VISIBLE || mErrorTextView.getVisibility() == VISIBLE) {
            TextView visTv = mMessageTextView.getVisibility() == VISIBLE ? mMessageTextView : mErrorTextView;
            AnimationHelper.slideOutView(getContext(), visTv,
                    new MethodViewImpl.CallbackRunner(completionRunnable));
        } else {
            if (completionRunnable != null) {
                completionRunnable.run();
            }
        }
    }

    @Override
    public void hideActionButton() {
        if (mActionButton != null) {
            mActionButton.setVisibility(GONE);
        }
    }
    @Override
    public void showActionButton() {
        if (mActionButton != null) {
            mActionButton.setVisibility(VISIBLE);
        }
    }
    @Override
    public void enableActionButton() {
        if (mActionButton != null) {
            mActionButton.setEnabled(true);
        }
    }
    @Override
    public void disableActionButton() {
        if (mActionButton != null) {
            mActionButton.setEnabled(false);
        }
    }

    @Override
    public void showIllegalValues() {
        Toast.makeText(MethodViewImpl.this.getContext(),
                R.string._TS_authcontrol_toast_illegalvalues, Toast.LENGTH_SHORT).show();
    }

    /**
     * Subclasses must call this after their layout is inflated, since findViewById only finds
     * children already present. The action button is optional, which is why every button method
     * checks it for null.
     */
    protected void initMembers() {
        setOrientation(LinearLayout.VERTICAL);

        mMessageTextView = (TextView) findViewById(R.id._TS_method_message_tv);
        mErrorTextView = (TextView) findViewById(R.id._TS_method_error_message_tv);
        mActionButton = (Button) findViewById(R.id._TS_method_action_bt);

        if (mActionButton != null) {
            InstrumentationCallbacks.setOnClickListenerCalled(mActionButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click goes to whichever presenter the subclass returns at the moment of
                    // the click.
                    getPresenter().continueClicked();
                }
            });
        }
    }

    @Override
    public abstract MethodViewPresenter getPresenter();

    private void setErrorTextWithAnimation(CharSequence text, OnAnimationEndListener listener) {
        setTextWithAnimation(mErrorTextView, text, listener);
    }
    private void setMessageTextWithAnimation(CharSequence text, OnAnimationEndListener listener) {
        setTextWithAnimation(mMessageTextView, text, listener);
    }

    protected void setTextWithAnimation(final TextView target, final CharSequence text, final OnAnimationEndListener slideOutListener) {
        // Posting defers the work to the view's message queue, so the visibility checks below see
        // the state at that later point on the UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                final TextView other = target == mMessageTextView ? mErrorTextView : mMessageTextView;
                // When neither text is visible, the target is made INVISIBLE so it holds its place
                // during the slide-in, and its text changes only as the animation starts.
                if(target.getVisibility() != VISIBLE && other.getVisibility() != VISIBLE) {
                    other.setVisibility(GONE);
                    target.setVisibility(INVISIBLE);
                    AnimationHelper.slideInView(getContext(), target, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            other.setVisibility(GONE);
                            target.setText(text);
                            target.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Callers here always pass a CallbackRunner, so this listener is never
                            // null on this path.
                            slideOutListener.onAnimationEnd(null);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {
                    // Otherwise the visible text is switched out for the target. For example, an
                    // error requested while the message shows switches message to error, and a
                    // target that is itself visible is switched with itself. The new text is set
                    // only once the switch animation ends.
                    TextView visTv = other.getVisibility() == VISIBLE ? other : target;
                    AnimationHelper.switchViews(getContext(), visTv, target, new AnimationHelper.AnimationListenerWrapper(slideOutListener) {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            super.onAnimationEnd(animation);
                            target.setText(text);
                        }
                    }, null);
                }
            }
        });
    }

    /**
     * Adapts a possibly null Runnable to an animation end listener, so callers may pass null when
     * they need no completion signal.
     */
    private static class CallbackRunner extends OnAnimationEndListener {

        private Runnable mRunnable;

        public CallbackRunner(Runnable runnable) {
            mRunnable = runnable;
        }
        @Override
        public void onAnimationEnd(Animation animation) {
            if(mRunnable != null) {
                mRunnable.run();
            }
        }
    }
}
