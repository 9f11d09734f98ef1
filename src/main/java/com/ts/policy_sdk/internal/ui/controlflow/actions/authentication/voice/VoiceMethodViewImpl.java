/*
 * Android view for voice authentication that inflates its layout, wires a press-and-hold action
 * button and shows a pulsing image while recording. Pressing the button calls the presenter's
 * startClicked, and releasing or cancelling the press calls continueClicked. The presenter in turn
 * calls setRecording, which starts or clears the animation. The presenter is injected in the
 * constructor and is attached and detached along with the window; all three steps are skipped in
 * layout edit mode.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.sdk.R;

import javax.inject.Inject;

public class VoiceMethodViewImpl extends MethodViewImpl implements VoiceMethodView {

    private Button mActionButton;

    @Inject
    VoiceMethodPresenter mPresenter;

    private ImageView mRecordingImageView;

    public VoiceMethodViewImpl(Context context) {
        this(context, null);
    }

    public VoiceMethodViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);

        LinearLayout.inflate(context, R.layout.view_method_voice, this);
        // initMembers runs before injection, so the touch listener is attached while mPresenter is
        // still null; the field is read only when a touch arrives.
        initMembers();
        if(!isInEditMode()) {
            ScopeManager.instance().inject(this);
        }

    }

    @Override
    public AuthenticationMethodType getType() {
        return AuthenticationMethodType.VOICE;
    }

    @Override
    protected void initMembers() {
        super.initMembers();

        mActionButton = (Button)findViewById(R.id._TS_method_action_bt);
        mActionButton.setText(R.string._TS_voiceauth_button_label);
        mActionButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                int action = motionEvent.getAction();

                // ACTION_UP and ACTION_CANCEL both end recording, so a cancelled gesture still
                // completes the method; other actions such as ACTION_MOVE return false and are
                // left unhandled.
                switch (action) {

                    case MotionEvent.ACTION_DOWN:

                        // Pressed state is set by hand because returning true from this listener
                        // keeps the button's own onTouchEvent from running.
                        mActionButton.setPressed(true);
                        mPresenter.startClicked();

                        return true;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:

                        mActionButton.setPressed(false);
                        mPresenter.continueClicked();

                        return true;

                    default:

                        return false;

                }
            }
        });

        mRecordingImageView = (ImageView)findViewById(R.id._TS_authcontrol_voice_rec_img);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(!isInEditMode()) {
            mPresenter.takeView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(!isInEditMode()) {
            mPresenter.dropView(this);
        }
    }

    @Override
    public void setRecording(boolean record) {
        if(record) {
            // Each call with true loads a fresh fade_in_out animation, which replaces any
            // animation already running on the image.
            mRecordingImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_out));
        } else {
            mRecordingImageView.clearAnimation();
        }
    }

    @Override
    public MethodViewPresenter getPresenter() {
        return mPresenter;
    }

}
