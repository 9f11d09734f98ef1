/*
 * Supplies a single HTTP client, Gson instance and job queue, each marked singleton. The named
 * qualifiers let consumers request this particular Gson and queue by name.
 */
package com.salesforce.android.sos.http;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.utilities.threading.JobQueue;

import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

public class HttpModule {

    @Singleton
    HttpClient provideHttpClient() {
        return HttpFactory.client().build();
    }

    @Singleton
    @Named("httpGson")
    Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Named("httpQueue")
    JobQueue provideJobQueue() {
        // The cached pool starts threads on demand and reuses idle ones.
        return new JobQueue(Executors.newCachedThreadPool());
    }
}
