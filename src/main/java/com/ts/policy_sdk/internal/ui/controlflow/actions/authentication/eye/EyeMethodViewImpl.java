package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import android.content.Context;
import android.util.AttributeSet;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.InjectedMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.sdk.R;

import javax.inject.Inject;

/**
 * Eyeprint screen. The capture itself runs in EVCaptureActivity; this view shows the messages and
 * the action button, and is held by its presenter while attached.
 */
public class EyeMethodViewImpl extends InjectedMethodViewImpl implements EyeMethodView {

    @Inject
    EyeMethodPresenter mPresenter;

    public EyeMethodViewImpl(Context context) {
        this(context, null);
    }

    public EyeMethodViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_method_eye);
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
