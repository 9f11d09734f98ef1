// Stand-in for the AppDynamics Android agent runtime's OkHttp 3 hooks (appdynamics-runtime 4.5.x):
// the build plugin calls OkHttp3.Request.Builder.build.Enter(builder) before a request is built,
// where the agent adds its correlation headers; here no headers are added.
package com.appdynamics.eumagent.runtime.networkrequests;

public final class OkHttp3 {

    private OkHttp3() {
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

                public static void Enter(okhttp3.Request.Builder builder) {
                }
            }
        }
    }
}
