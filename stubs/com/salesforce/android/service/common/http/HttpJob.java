/*
 * Stand-in for the Salesforce service-common library (not served by any registry): a queued job
 * that sends a request and reads the JSON reply into the given type.
 */
package com.salesforce.android.service.common.http;

import com.google.gson.Gson;
import com.salesforce.android.service.common.utilities.threading.Job;

import java.io.IOException;

public class HttpJob<T> implements Job<T> {
    private final HttpClient mClient;
    private final HttpRequest mRequest;
    private final Class<T> mType;
    private final Gson mGson;

    private HttpJob(HttpClient client, HttpRequest request, Class<T> type, Gson gson) {
        mClient = client;
        mRequest = request;
        mType = type;
        mGson = gson;
    }

    public static <T> HttpJob<T> create(HttpClient client, HttpRequest request, Class<T> type, Gson gson) {
        return new HttpJob<>(client, request, type, gson);
    }

    @Override
    public T run() throws IOException {
        HttpResponse response = mClient.execute(mRequest);
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " from " + mRequest.url());
        }
        return mGson.fromJson(response.body(), mType);
    }
}
