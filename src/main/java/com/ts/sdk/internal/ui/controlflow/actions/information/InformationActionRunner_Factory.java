/*
 * On every get(), builds a new InformationActionRunner with its empty constructor and then fills
 * its injected fields through the held MembersInjector, so a runner is returned with its
 * collaborators set. Each call gives a separate runner; this matters because a runner keeps its
 * shown view in its own field.
 */
package com.ts.sdk.internal.ui.controlflow.actions.information;

import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class InformationActionRunner_Factory implements Factory<InformationActionRunner> {
    private final MembersInjector<InformationActionRunner> informationActionRunnerMembersInjector;

    public InformationActionRunner_Factory(MembersInjector<InformationActionRunner> informationActionRunnerMembersInjector) {
        this.informationActionRunnerMembersInjector = informationActionRunnerMembersInjector;
    }

    @Override
    public InformationActionRunner get() {
        InformationActionRunner runner = new InformationActionRunner();
        // Injection has to follow construction, because the constructor sets nothing and run would
        // otherwise use null fields.
        MembersInjectors.injectMembers(informationActionRunnerMembersInjector, runner);
        return runner;
    }

    public static Factory<InformationActionRunner> create(MembersInjector<InformationActionRunner> informationActionRunnerMembersInjector) {
        return new InformationActionRunner_Factory(informationActionRunnerMembersInjector);
    }
}
