/*
 * Android view for OTP entry, built on the PIN method layout. The constructor inflates that
 * layout, injects the presenter through ScopeManager, and wires the PIN input so that a completed
 * code reaches the presenter's otpCollected. Attaching to a window hands this view to the
 * presenter, and detaching drops it. In layout edit mode, injection and both of those steps are
 * skipped.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp;

import android.content.Context;
import android.util.AttributeSet;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.ui.common.views.PinInputViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.sdk.R;

import javax.inject.Inject;

public class OtpMethodViewImpl extends MethodViewImpl implements OtpMethodView {

    @SuppressWarnings("unused")
    private static final String TAG = OtpMethodViewImpl.class.getName();

    @Inject
    OtpMethodPresenter mPresenter;

    private PinInputViewImpl mPinView;

    public OtpMethodViewImpl(Context context) {
        this(context, null);
    }

    public OtpMethodViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflation must come before initMembers and findViewById below, because they look up
        // children of this layout.
        inflate(context, R.layout.view_method_pin, this);

        initMembers();

        // Skipped in the layout editor, which leaves mPresenter null there. The attach and detach
        // hooks check the same flag before touching it.
        if (!isInEditMode()) {
            ScopeManager.instance().inject(this);
        }

        mPinView = (PinInputViewImpl) findViewById(R.id._TS_pin_method_pin_view);
        // The PIN input starts with its cancel button disabled; setCancelEnabled can switch it on
        // later.
        mPinView.setCancelButtonEnabled(false);
        mPinView.setPinListener(new PinInputViewImpl.PinInputViewListener() {
            @Override
            public void pinCollected(String pin) {
                mPresenter.otpCollected(pin);
            }

            // Left empty, so a cancel from the PIN input triggers nothing in this view.
            @Override
            public void cancelClicked() {

            }
        });
        // Ensures the first attempt starts with an empty input.
        mPinView.reset();
    }

    @Override
    public void hidePinView() {
        // GONE also removes the input from layout, unlike INVISIBLE. The presenter calls this
        // after a failure.
        mPinView.setVisibility(GONE);
    }

    @Override
    public AuthenticationMethodType getType() {
        return AuthenticationMethodType.OTP;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!isInEditMode()) {
            mPresenter.takeView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (!isInEditMode()) {
            mPresenter.dropView(this);
        }
    }

    @Override
    public MethodViewPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setCancelEnabled(boolean enabled) {
        mPinView.setCancelButtonEnabled(enabled);
    }

    @Override
    public void resetPinView() {
        mPinView.reset();
    }
}
