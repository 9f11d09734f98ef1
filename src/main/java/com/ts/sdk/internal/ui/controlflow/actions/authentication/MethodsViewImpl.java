/*
 * Concrete MethodsViewBase whose constructors ask ScopeManager to inject its fields, including the
 * presenter, which getPresenter then returns.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import android.content.Context;
import android.util.AttributeSet;

import com.ts.common.internal.di.Utilities.ScopeManager;

import javax.inject.Inject;

/**
 Class {@link MethodsViewBase} instantiable implementation.
 */
public class MethodsViewImpl extends MethodsViewBase {

    @Inject
    MethodsPresenter mPresenter;


    public MethodsViewImpl(Context context) {
        this(context, null);
    }

    public MethodsViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor injection is skipped, so mPresenter keeps its default null there.
        if (!isInEditMode()) {
            ScopeManager.instance().inject(this);
        }
    }

    @Override
    protected final MethodsPresenter getPresenter() {
        return mPresenter;
    }
}
