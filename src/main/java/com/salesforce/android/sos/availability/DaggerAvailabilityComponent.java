/*
 * Assembles the poller's dependency graph: module factories feed a members injector, which feeds
 * the poller factory that getPoller calls. The Gson and Handler providers call the module on every
 * request, while the HTTP client and job queue are wrapped in DoubleCheck, so one component hands
 * out a single shared instance of each. The Builder supplies a default for any module not set
 * before build.
 */
package com.salesforce.android.sos.availability;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import android.os.Handler;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.sos.http.HttpModule;
import com.salesforce.android.sos.http.HttpModule_ProvideHttpClientFactory;
import com.salesforce.android.sos.http.HttpModule_ProvideJobQueueFactory;

import javax.inject.Provider;


public final class DaggerAvailabilityComponent implements AvailabilityComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<HttpClient> provideHttpClientProvider;

  private Provider<Handler> provideHandlerProvider;

  private Provider<JobQueue> provideJobQueueProvider;

  private MembersInjector<AvailabilityPoller> availabilityPollerMembersInjector;

  private Provider<AvailabilityPoller> availabilityPollerProvider;

  private DaggerAvailabilityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  public static AvailabilityComponent create() {  
    return builder().build();
  }

  /**
   * Order matters: each provider must exist before the injector that captures it, and the injector
   * must exist before the poller factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.provideGsonProvider = AvailabilityModule_ProvideGsonFactory.create(builder.availabilityModule);
    // DoubleCheck caches the first client created, so every poller from this component shares it.
    this.provideHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideHttpClientFactory.create(builder.httpModule));
    this.provideHandlerProvider = AvailabilityModule_ProvideHandlerFactory.create(builder.availabilityModule);
    this.provideJobQueueProvider = DoubleCheck.provider(HttpModule_ProvideJobQueueFactory.create(builder.httpModule));
    this.availabilityPollerMembersInjector = AvailabilityPoller_MembersInjector.create(provideGsonProvider, provideHttpClientProvider, provideHandlerProvider, provideJobQueueProvider);
    this.availabilityPollerProvider = AvailabilityPoller_Factory.create(availabilityPollerMembersInjector);
  }

  @Override
  public AvailabilityPoller getPoller() {  
    // Returns a new poller on each call; getInstance keeps one by calling this only once.
    return availabilityPollerProvider.get();
  }

  public static final class Builder {
    private AvailabilityModule availabilityModule;
    private HttpModule httpModule;

    private Builder() {  
    }

    public Builder availabilityModule(AvailabilityModule availabilityModule) {  
      // Passing null throws here rather than falling back to the default at build.
      if (availabilityModule == null) {
        throw new NullPointerException("availabilityModule");
      }
      this.availabilityModule = availabilityModule;
      return this;
    }

    public AvailabilityComponent build() {  
      // Unset modules default to fresh instances, so builder().build() and create() need no setup.
      if (availabilityModule == null) {
        this.availabilityModule = new AvailabilityModule();
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAvailabilityComponent(this);
    }

    @SuppressWarnings({"unchecked", "unused"})
    public Builder httpModule(HttpModule httpModule) {  
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
