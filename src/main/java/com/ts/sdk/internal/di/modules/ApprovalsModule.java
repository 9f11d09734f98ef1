/*
 * Supplies flow-scoped approvals objects. The display listener is fixed at construction, and the
 * provider and presenter implementations are passed in already built and returned under their
 * interface types.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.core.approvals.ApprovalsProvider;
import com.ts.sdk.internal.core.approvals.ApprovalsProviderImpl;
import com.ts.sdk.internal.di.qualifiers.PerFlow;
import com.ts.sdk.internal.ui.approvals.views.ApprovalsViewPresenter;
import com.ts.sdk.internal.ui.approvals.views.ApprovalsViewPresenterImpl;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;

public class ApprovalsModule {
    /**
     * Package-private and mutable. The listener handed out is whatever this field holds when
     * provideControlFlowDisplayListener runs.
     */
    ControlFlowRunner.DisplayListener mControlFlowDisplayListener;

    public ApprovalsModule(ControlFlowRunner.DisplayListener listener) {
        mControlFlowDisplayListener = listener;
    }

    /**
     * Returns the constructor's listener. Its factory rejects null, so a module built with a null
     * listener fails when this binding is requested.
     */
    @PerFlow
    ControlFlowRunner.DisplayListener provideControlFlowDisplayListener() {
        return mControlFlowDisplayListener;
    }

    /**
     * Returns the injected implementation unchanged, binding it as ApprovalsProvider.
     */
    @PerFlow
    ApprovalsProvider provideApprovalsProvider(ApprovalsProviderImpl impl) {
        return impl;
    }


    /**
     * Same pass-through binding, exposing the presenter implementation under its interface type.
     */
    @PerFlow
    ApprovalsViewPresenter provideApprovalsViewPresenter(ApprovalsViewPresenterImpl presenter) {
        return presenter;
    }
}
