/*
 * Holds the InformationAction and ViewListener passed in when it is built, and returns them from
 * its @PerAction provide methods, so everything in that per-action scope sees the same action and
 * listener. The presenter method binds the InformationActionPresenter interface to
 * InformationActionPresenterImpl. InformationActionRunner builds one of these for each run and
 * hands it to the scope manager.
 */
package com.ts.sdk.internal.ui.controlflow.actions.information;

import com.ts.common.internal.core.web.data.controlflow.InformationAction;
import com.ts.common.internal.di.qualifiers.PerAction;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionPresenterImpl;

public class InformationActionModule {
    InformationAction mInformationAction;
    InformationActionPresenter.ViewListener mInformationActionViewListener;


    /**
     * Neither argument is checked here; a null only shows up when a factory's checkNotNull sees it
     * on first request.
     */
    public InformationActionModule(final InformationAction _action, final InformationActionPresenter.ViewListener _listener) {
        mInformationAction = _action;
        mInformationActionViewListener = _listener;
    }

    @PerAction
    public InformationAction provideInformationAction() {
        return mInformationAction;
    }

    @PerAction
    public InformationActionPresenter.ViewListener provideInformationActionViewListener() {
        return mInformationActionViewListener;
    }

    /**
     * Returns its argument unchanged, so a request for the interface gets whichever implementation
     * instance was injected as the parameter.
     */
    @PerAction
    public InformationActionPresenter provideInformationActionPresenter(InformationActionPresenterImpl _presenter) {
        return _presenter;
    }
}
