package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication;

import android.content.Context;
import android.util.AttributeSet;

import com.ts.common.internal.di.Utilities.ScopeManager;

/**
 * A method view built from one layout. Its presenter is injected from the current scope when the
 * view is built, and holds the view while it is attached.
 */
public abstract class InjectedMethodViewImpl extends MethodViewImpl {

    public InjectedMethodViewImpl(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        inflate(context, layoutId, this);
        initMembers();
        if (!isInEditMode()) {
            ScopeManager.instance().inject(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            getPresenter().takeView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            getPresenter().dropView(this);
        }
    }
}
