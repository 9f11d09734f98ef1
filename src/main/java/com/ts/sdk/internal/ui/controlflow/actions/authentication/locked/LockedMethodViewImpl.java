/*
 * Placeholder view shown in place of an authentication method that can no longer be used. It
 * inflates the locked-method layout into itself and then sets up its members. Each time it is
 * attached to a window, it shows the method-locked error message.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.locked;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.sdk.R;

public class LockedMethodViewImpl extends MethodViewImpl implements LockedMethodView {

    public LockedMethodViewImpl(Context context) {
        // Passes null attributes so that both constructors inflate the same layout and run the
        // same setup.
        this(context, null);

    }

    public LockedMethodViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates directly into this view, so the layout's children become children of this
        // instance.
        LinearLayout.inflate(context, R.layout.view_method_locked, this);
        initMembers();
    }

    @Override
    public MethodViewPresenter getPresenter() {
        return null;
    }

    @Override
    public AuthenticationMethodType getType() {
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so the locked message is shown again if the view is detached and
        // reattached.
        showErrorMessage(R.string._TS_authcontrol_messge_method_locked, null);
    }
}
