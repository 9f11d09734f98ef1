/*
 * Android view for password login and enrollment. The constructor inflates the password layout and
 * lets initMembers find the credentials input and route its forgot-password tap to the presenter.
 * Outside edit mode it then injects the presenter through ScopeManager. Attach and detach hand the
 * view to the presenter and drop it again. The other methods delegate to the credentials input,
 * and getCredentials packs its current username and password into a new Credentials object on each
 * call.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password;

import android.content.Context;
import android.util.AttributeSet;

import com.ts.common.api.core.credentials.Credentials;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.ui.common.views.CredentialsInputViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.sdk.R;

import javax.inject.Inject;

public class PasswordMethodViewImpl extends MethodViewImpl implements PasswordMethodView {
    protected CredentialsInputViewImpl mCredInputView;

    @Inject
    PasswordMethodPresenter mPresenter;

    public PasswordMethodViewImpl(Context context) {
        this(context, null);
    }

    public PasswordMethodViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Must come before initMembers, whose findViewById needs the inflated children.
        inflate(context, R.layout.view_method_password, this);
        initMembers();

        // Injection runs after initMembers. That order works because the listener reads mPresenter
        // only when tapped, not when it is registered.
        if (!isInEditMode()) {
            ScopeManager.instance().inject(this);
        }
    }

    @Override
    public AuthenticationMethodType getType() {
        return AuthenticationMethodType.PASSWORD;
    }

    @Override
    public void setEnabledForgotPassword(boolean enabled) {
        mCredInputView.setForgotPasswordEnabled(enabled);
    }

    @Override
    public void setAndLockUser(String username) {
        mCredInputView.setAndLockUser(username);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!isInEditMode()) {
            // Skipped in edit mode because mPresenter is not injected there.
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
    public void setToEnroll() {
        mCredInputView.setToEnroll();
    }

    @Override
    public void resetCredentialsInput() {
        mCredInputView.resetInput();
    }

    @Override
    protected void initMembers() {
        // Runs the base initialization before adding this view's own lookup and listener.
        super.initMembers();

        mCredInputView = (CredentialsInputViewImpl) findViewById(R.id._TS_method_cred_input);
        mCredInputView.setListener(new CredentialsInputViewImpl.Listener() {
            @Override
            public void forgotPasswordClicked() {
                mPresenter.forgotPasswordClicked();
            }
        });
    }

    @Override
    public Credentials getCredentials() {
        // Builds a fresh snapshot on each call. In enroll mode the presenter compares these two
        // values to each other.
        return new Credentials(mCredInputView.getUsername(), mCredInputView.getPassword());
    }

    @Override
    public MethodViewPresenter getPresenter() {
        return mPresenter;
    }
}
