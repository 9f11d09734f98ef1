package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import android.content.Context;
import android.util.AttributeSet;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.sdk.R;

import javax.inject.Inject;

/**
 * Eyeprint screen. The capture itself runs in EVCaptureActivity; this view shows the messages and
 * the action button, and is held by its presenter while attached.
 */
public class EyeMethodViewImpl extends MethodViewImpl implements EyeMethodView {

    @Inject
    EyeMethodPresenter mPresenter;

    public EyeMethodViewImpl(Context context) {
        this(context, null);
    }

    public EyeMethodViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_method_eye, this);
        initMembers();
        if (!isInEditMode()) {
            ScopeManager.instance().inject(this);
        }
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
    public AuthenticationMethodType getType() {
        return AuthenticationMethodType.EYE;
    }
}
