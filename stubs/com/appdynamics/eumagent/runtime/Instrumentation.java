// Stand-in for the AppDynamics Android agent runtime's Instrumentation (appdynamics-runtime
// 4.5.x): the agent is started and given user data, which it keeps; there is no collector.
package com.appdynamics.eumagent.runtime;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class Instrumentation {

    private static AgentConfiguration configuration;
    private static final Map<String, String> userData = new HashMap<>();

    private Instrumentation() {
    }

    public static synchronized void start(AgentConfiguration agentConfiguration) {
        configuration = agentConfiguration;
    }

    /** A null value removes the key, as the agent does. */
    public static synchronized void setUserData(String key, String value) {
        if (value == null) userData.remove(key);
        else userData.put(key, value);
    }

    public static HttpRequestTracker beginHttpRequest(URL url) {
        return new HttpRequestTracker(url);
    }
}
