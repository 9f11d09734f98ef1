/*
 * Writes SecureServiceClient's retry-counter field and takes one value from its provider for each
 * instance it injects.
 */
package unnamed;

import com.telreto.common.util.RetryCounter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the retry counter that SecureServiceClient reads when a call fails.
 */
public final class SecureServiceClient_Injector_Factory implements MembersInjector<SecureServiceClient> {
  private final Provider<RetryCounter> errorRetryProvider;

  public SecureServiceClient_Injector_Factory(Provider<RetryCounter> errorRetryProvider) {
    this.errorRetryProvider = errorRetryProvider;
  }

  public static MembersInjector<SecureServiceClient> create(Provider<RetryCounter> errorRetryProvider) {
    return new SecureServiceClient_Injector_Factory(errorRetryProvider);
  }

  @Override
  public void injectMembers(SecureServiceClient instance) {
    // A null instance fails here at once with a clear message, instead of later at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on each injection, so whether clients share one counter depends on that
    // provider.
    instance.errorRetry = errorRetryProvider.get();
  }
}
