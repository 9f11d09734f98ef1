/*
 * Supplies ApprovalsViewPresenterImpl instances for Dagger. Each get call builds a new presenter
 * with its no-argument constructor and then passes it to the stored members injector, so every
 * instance it returns already has its injected fields filled.
 */
package com.ts.sdk.internal.ui.approvals.views;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApprovalsViewPresenterImpl_Factory implements Factory<ApprovalsViewPresenterImpl> {

    private final MembersInjector<ApprovalsViewPresenterImpl> approvalsViewPresenterImplMembersInjector;

    public ApprovalsViewPresenterImpl_Factory(MembersInjector<ApprovalsViewPresenterImpl> approvalsViewPresenterImplMembersInjector) {
        this.approvalsViewPresenterImplMembersInjector = approvalsViewPresenterImplMembersInjector;
    }

    @Override
    public ApprovalsViewPresenterImpl get() {
        // The presenter has to exist before injection because the injector writes fields on an
        // existing object; MembersInjectors.injectMembers runs the injector and returns that same
        // instance.
        return MembersInjectors.injectMembers(approvalsViewPresenterImplMembersInjector, new ApprovalsViewPresenterImpl());
    }

    public static Factory<ApprovalsViewPresenterImpl> create(MembersInjector<ApprovalsViewPresenterImpl> approvalsViewPresenterImplMembersInjector) {
        return new ApprovalsViewPresenterImpl_Factory(approvalsViewPresenterImplMembersInjector);
    }
}
