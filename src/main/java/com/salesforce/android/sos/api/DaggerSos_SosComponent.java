/*
 * Wires the Sos session graph: a Builder takes the one required Sos.SosModule, and the constructor
 * builds three providers, so each getSession call draws options and configuration from that
 * module.
 */
package com.salesforce.android.sos.api;

import javax.inject.Provider;

public final class DaggerSos_SosComponent implements Sos.SosComponent {
    private Provider<SosOptions> provideSosOptionsProvider;

    private Provider<SosConfiguration> provideSosConfigurationProvider;

    private Provider<SosSession> sosSessionProvider;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public SosSession getSession() {
        // No caching is added here; each call goes straight to the session factory built in
        // initialize.
        return sosSessionProvider.get();
    }

    private void initialize(final Builder builder) {
        this.provideSosOptionsProvider = Sos$SosModule_ProvideSosOptionsFactory.create(builder.sosModule);
        this.provideSosConfigurationProvider = Sos$SosModule_ProvideSosConfigurationFactory.create(builder.sosModule);
        // The session factory needs both module-backed providers, so they must be assigned before
        // this line.
        this.sosSessionProvider = SosSession_Factory.create(provideSosOptionsProvider, provideSosConfigurationProvider);
    }

    private DaggerSos_SosComponent(Builder builder) {
        initialize(builder);
    }

    public static final class Builder {
        private Sos.SosModule sosModule;

        private Builder() {
        }

        public Sos.SosComponent build() {
            // Fails here rather than wiring providers around a null module that would break later.
            if (sosModule == null) {
                throw new IllegalStateException("sosModule must be set");
            }
            return new DaggerSos_SosComponent(this);
        }

        public Builder sosModule(Sos.SosModule sosModule) {
            if (sosModule == null) {
                throw new NullPointerException("sosModule");
            }
            this.sosModule = sosModule;
            return this;
        }
    }
}
