/*
 * Wraps an InformationActionModule so that each get() asks the module for its stored
 * InformationAction. A null result is rejected with a NullPointerException through
 * Preconditions.checkNotNull. The static create only wraps the constructor.
 */
package com.ts.sdk.internal.ui.controlflow.actions.information;

import com.ts.common.internal.core.web.data.controlflow.InformationAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationActionModule_ProvideInformationActionFactory implements Factory<InformationAction> {
    private final InformationActionModule module;

    public InformationActionModule_ProvideInformationActionFactory(InformationActionModule module) {
        this.module = module;
    }

    @Override
    public InformationAction get() {
        InformationAction action = module.provideInformationAction();
        // A module built with a null action fails here, when the action is first requested, not
        // when the module was constructed.
        Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
        return action;
    }

    public static Factory<InformationAction> create(InformationActionModule module) {
        return new InformationActionModule_ProvideInformationActionFactory(module);
    }
}
