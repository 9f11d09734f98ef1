// Stand-in for the AppDynamics Android agent runtime's OkHttp request tracking
// (com.appdynamics:appdynamics-runtime), which no registry here serves. The agent brackets
// Request.Builder.build() with Enter/Exit; this stand-in tracks nothing.
package com.appdynamics.eumagent.runtime.networkrequests;

public class OkHttp {
    public static class Request {
        public static class Builder {
            public static class build {
                /** Called before the request is built; returns the state handed back to Exit. */
                public static Object Enter(Object builder) {
                    return null;
                }

                /** Called after the request is built, with the state Enter returned. */
                public static void Exit(Object builder, Object request, Object state) {
                }
            }
        }
    }
}
