/*
 * Stand-in for the Salesforce service-common library (not served by any registry): an HTTP request,
 * built on OkHttp 3.
 */
package com.salesforce.android.service.common.http;

import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpRequest {
    private final Request mRequest;

    HttpRequest(Request request) {
        mRequest = request;
    }

    public String url() {
        return mRequest.url().toString();
    }

    Request toOkHttp() {
        return mRequest;
    }

    public static class Builder {
        private final Request.Builder mBuilder = new Request.Builder();

        public Builder url(String url) {
            mBuilder.url(url);
            return this;
        }

        public Builder addHeader(String name, String value) {
            // OkHttp refuses null header values; a missing value means no header.
            if (value != null) {
                mBuilder.addHeader(name, value);
            }
            return this;
        }

        public Builder get() {
            mBuilder.get();
            return this;
        }

        public Builder post(RequestBody body) {
            mBuilder.post(body);
            return this;
        }

        public Builder delete() {
            mBuilder.delete();
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(mBuilder.build());
        }
    }
}
