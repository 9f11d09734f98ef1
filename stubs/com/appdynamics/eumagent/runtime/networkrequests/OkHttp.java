// Stand-in for the AppDynamics Android agent runtime's OkHttp 2 hooks (appdynamics-runtime 4.5.x):
// the build plugin wraps Request.Builder.build() in Enter and Exit, where the agent adds its
// correlation headers and starts tracking; here nothing is added and nothing is tracked.
package com.appdynamics.eumagent.runtime.networkrequests;

public final class OkHttp {

    private OkHttp() {
    }

    public static final class Request {
        private Request() {
        }

        public static final class Builder {
            private Builder() {
            }

            public static final class build {
                private build() {
                }

                /** Returns the state handed back to Exit; null when nothing is tracked. */
                public static Object Enter(Object builder) {
                    return null;
                }

                public static void Exit(Object builder, Object request, Object state) {
                }
            }
        }
    }
}
