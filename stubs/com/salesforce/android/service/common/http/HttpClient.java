/*
 * Stand-in for the Salesforce service-common library (not served by any registry): a blocking HTTP
 * client over OkHttp 3. It makes real requests.
 */
package com.salesforce.android.service.common.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class HttpClient {
    private final OkHttpClient mClient;

    HttpClient(OkHttpClient client) {
        mClient = client;
    }

    /** Sends the request and reads the whole body; only a failed exchange throws. */
    public HttpResponse execute(HttpRequest request) throws IOException {
        try (Response response = mClient.newCall(request.toOkHttp()).execute()) {
            return new HttpResponse(response.code(), response.body() == null ? "" : response.body().string());
        }
    }

    public static class Builder {
        private final OkHttpClient.Builder mBuilder;

        Builder() {
            this(new OkHttpClient.Builder());
        }

        Builder(OkHttpClient.Builder builder) {
            mBuilder = builder;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            mBuilder.addInterceptor(interceptor);
            return this;
        }

        /** Long polls wait on the server, so the read timeout must outlast the poll. */
        public Builder readTimeout(long timeout, TimeUnit unit) {
            mBuilder.readTimeout(timeout, unit);
            return this;
        }

        public HttpClient build() {
            return new HttpClient(mBuilder.build());
        }
    }
}
