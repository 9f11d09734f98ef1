// Stand-in for the AppDynamics Android agent runtime's HttpRequestTracker (appdynamics-runtime
// 4.5.x): collects what the app reports of one request; nothing is sent.
package com.appdynamics.eumagent.runtime;

import java.net.URL;
import java.util.List;
import java.util.Map;

public final class HttpRequestTracker {

    private final URL url;
    private int responseCode = -1;
    private Map<String, List<String>> requestHeaders;
    private boolean done;

    HttpRequestTracker(URL url) {
        this.url = url;
    }

    public HttpRequestTracker withResponseCode(int responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public HttpRequestTracker withRequestHeaderFields(Map<String, List<String>> headers) {
        this.requestHeaders = headers;
        return this;
    }

    public void reportDone() {
        done = true;
    }

    @Override
    public String toString() {
        return "HttpRequestTracker{" + url + ", " + responseCode + (done ? ", done" : "") + "}";
    }
}
