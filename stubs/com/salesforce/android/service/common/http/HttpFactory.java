/*
 * Stand-in for the Salesforce service-common library (not served by any registry): the entry to
 * the HTTP builders.
 */
package com.salesforce.android.service.common.http;

public final class HttpFactory {
    private HttpFactory() {
    }

    public static HttpClient.Builder client() {
        return new HttpClient.Builder();
    }

    public static HttpRequest.Builder request() {
        return new HttpRequest.Builder();
    }
}
