/*
 * Fills the four injected fields of an existing AvailabilityPoller from the providers handed to it
 * at creation. Each injectMembers call asks every provider once, so fields backed by uncached
 * providers get fresh objects while cached ones share the component's single instance.
 */
package com.salesforce.android.sos.availability;

import dagger.MembersInjector;

import android.os.Handler;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.utilities.threading.JobQueue;

import javax.inject.Provider;


public final class AvailabilityPoller_MembersInjector implements MembersInjector<AvailabilityPoller> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<HttpClient> mHttpClientProvider;
  private final Provider<Handler> mHandlerProvider;
  private final Provider<JobQueue> mJobQueueProvider;

  /**
   * The argument order is Gson, client, handler, queue, which differs from the field order in the
   * poller; callers must follow this order.
   */
  public AvailabilityPoller_MembersInjector(Provider<Gson> mGsonProvider, Provider<HttpClient> mHttpClientProvider, Provider<Handler> mHandlerProvider, Provider<JobQueue> mJobQueueProvider) {  
    this.mGsonProvider = mGsonProvider;
    this.mHttpClientProvider = mHttpClientProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mJobQueueProvider = mJobQueueProvider;
  }

  @Override
  public void injectMembers(AvailabilityPoller instance) {  
    // A null target throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is written once per call, overwriting any earlier value.
    instance.mGson = mGsonProvider.get();
    instance.mHttpClient = mHttpClientProvider.get();
    instance.mHandler = mHandlerProvider.get();
    instance.mJobQueue = mJobQueueProvider.get();
  }

  public static MembersInjector<AvailabilityPoller> create(Provider<Gson> mGsonProvider, Provider<HttpClient> mHttpClientProvider, Provider<Handler> mHandlerProvider, Provider<JobQueue> mJobQueueProvider) {  
    return new AvailabilityPoller_MembersInjector(mGsonProvider, mHttpClientProvider, mHandlerProvider, mJobQueueProvider);
  }
}
