// Stand-in for the AppDynamics Android agent runtime's AgentConfiguration (appdynamics-runtime
// 4.5.x).
package com.appdynamics.eumagent.runtime;

import android.content.Context;

public final class AgentConfiguration {

    final Context context;
    final String appKey;
    final String collectorURL;

    private AgentConfiguration(Builder builder) {
        this.context = builder.context;
        this.appKey = builder.appKey;
        this.collectorURL = builder.collectorURL;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private String appKey;
        private String collectorURL;

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withCollectorURL(String collectorURL) {
            this.collectorURL = collectorURL;
            return this;
        }

        /** Like the agent, refuses a configuration without a context or an app key. */
        public AgentConfiguration build() {
            if (context == null) throw new IllegalArgumentException("context must not be null");
            if (appKey == null || appKey.isEmpty()) throw new IllegalArgumentException("appKey must not be empty");
            return new AgentConfiguration(this);
        }
    }
}
