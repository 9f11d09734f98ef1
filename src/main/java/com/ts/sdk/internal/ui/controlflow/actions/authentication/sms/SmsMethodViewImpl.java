/*
 * Shows the SMS method screen: it inflates its layout, obtains its presenter by injection, and
 * keeps the PIN entry hidden until the presenter calls showPinView. PIN entry events go to the
 * presenter, and the presenter is bound to this view while the view is attached to a window. In
 * layout-editor edit mode, injection and presenter binding are skipped.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.sms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.ui.common.views.PinInputViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.sdk.R;

import javax.inject.Inject;

/**
 * Implementation of the view for the SMS OTP authentication method.
 */
public class SmsMethodViewImpl extends MethodViewImpl implements SmsMethodView {

    /* Controls */
    PinInputViewImpl mPinView;

    /* Members */
    @Inject
    SmsMethodPresenter mPresenter;

    /**
     * Constructs a new instance of this class to be inflated from an Android layout.
     *
     * @param context the context
     * @param attrs   the attributes used during inflation
     */
    public SmsMethodViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Layout children are added to this view, so the PIN view lookup below only works after
        // this call.
        LinearLayout.inflate(context, R.layout.view_method_sms, this);

        // Edit mode skips injection, which leaves mPresenter null in editor previews.
        if (!isInEditMode()) {
            ScopeManager.instance().inject(this);
        }

        initMembers();

        mPinView = (PinInputViewImpl) findViewById(R.id._TS_sms_method_pin_view);
        // Hidden at start; a later showPinView from the presenter reveals it.
        mPinView.setVisibility(GONE);

        // Cancel and the collected PIN are forwarded unchanged to the presenter's cancelClicked
        // and otpCollected.
        mPinView.setPinListener(new PinInputViewImpl.PinInputViewListener() {
            @Override
            public void cancelClicked() {
                mPresenter.cancelClicked();
            }

            @Override
            public void pinCollected(String otp) {
                mPresenter.otpCollected(otp);
            }
        });
    }

    /**
     * Constructs a new instance of this class to be created programmatically.
     *
     * @param context the context
     */
    public SmsMethodViewImpl(Context context) {
        this(context, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!isInEditMode()) {
            // takeView and dropView bracket window attachment, so the presenter only drives this
            // view while it is attached.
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

    //**********************************************************************************************
    // SmsMethodView
    //**********************************************************************************************

    @Override
    public void resetPinView() {
        mPinView.reset();
    }

    @Override
    public void showPinView() {
        mPinView.setVisibility(VISIBLE);
        // PIN entry replaces the inherited action button, which is hidden while the PIN view is
        // shown; hidePinView does not restore it.
        mActionButton.setVisibility(GONE);
    }

    @Override
    public void hidePinView() {
        mPinView.setVisibility(GONE);
    }

    @Override
    public AuthenticationMethodType getType() {
        return AuthenticationMethodType.SMS;
    }

}
