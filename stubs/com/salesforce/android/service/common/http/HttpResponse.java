/*
 * Stand-in for the Salesforce service-common library (not served by any registry): the status and
 * body of an HTTP response, read in full.
 */
package com.salesforce.android.service.common.http;

public class HttpResponse {
    private final int mCode;
    private final String mBody;

    HttpResponse(int code, String body) {
        mCode = code;
        mBody = body;
    }

    public int code() {
        return mCode;
    }

    public String body() {
        return mBody;
    }

    public boolean isSuccessful() {
        return mCode >= 200 && mCode < 300;
    }
}
