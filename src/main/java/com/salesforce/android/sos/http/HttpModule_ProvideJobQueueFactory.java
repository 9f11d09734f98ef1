/*
 * Wraps the module's job queue method behind the Factory interface. Each get asks the module anew,
 * and this class holds nothing except the module.
 */
package com.salesforce.android.sos.http;

import dagger.internal.Factory;

import com.salesforce.android.service.common.utilities.threading.JobQueue;


public final class HttpModule_ProvideJobQueueFactory implements Factory<JobQueue> {
  private final HttpModule module;

  public HttpModule_ProvideJobQueueFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public JobQueue get() {
    JobQueue provided = module.provideJobQueue();
    // Rejecting null here makes a broken provider fail at injection time instead of when the queue
    // is first used.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<JobQueue> create(HttpModule module) {
    return new HttpModule_ProvideJobQueueFactory(module);
  }
}
