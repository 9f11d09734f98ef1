package com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint;

import android.content.Context;
import android.util.AttributeSet;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.InjectedMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.sdk.R;

import javax.inject.Inject;

/**
 * Fingerprint screen. The sensor prompt itself is the system's; this view shows the messages and
 * the action button, and is held by its presenter while attached.
 */
public class FingerprintMethodViewImpl extends InjectedMethodViewImpl implements FingerprintMethodView {

    @Inject
    FingerprintMethodPresenter mPresenter;

    public FingerprintMethodViewImpl(Context context) {
        this(context, null);
    }

    public FingerprintMethodViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_method_fingerprint);
    }

    @Override
    public MethodViewPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public AuthenticationMethodType getType() {
        return AuthenticationMethodType.FINGERPRINT;
    }
}
