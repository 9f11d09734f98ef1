/*
 * Writes ServiceClient's retry-counter field and takes one value from its provider for each
 * instance it injects.
 */
package unnamed;

import com.telreto.common.util.RetryCounter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the retry counter that ServiceClient reads when a call fails.
 */
public final class ServiceClient_Injector_Factory implements MembersInjector<ServiceClient> {
  private final Provider<RetryCounter> errorRetryProvider;

  public ServiceClient_Injector_Factory(Provider<RetryCounter> errorRetryProvider) {
    this.errorRetryProvider = errorRetryProvider;
  }

  public static MembersInjector<ServiceClient> create(Provider<RetryCounter> errorRetryProvider) {
    return new ServiceClient_Injector_Factory(errorRetryProvider);
  }

  @Override
  public void injectMembers(ServiceClient instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it has to stay visible from this package.
    instance.errorRetry = errorRetryProvider.get();
  }
}
