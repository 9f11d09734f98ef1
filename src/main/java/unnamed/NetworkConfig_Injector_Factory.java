/*
 * Fills the errorRetry field of an already built NetworkConfig with a RetryCounter. It calls get()
 * on its provider afresh for each injection.
 */
package unnamed;

import com.telreto.common.util.RetryCounter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the retry counter that NetworkConfig reads when a call fails.
 */
public final class NetworkConfig_Injector_Factory implements MembersInjector<NetworkConfig> {
  private final Provider<RetryCounter> errorRetryProvider;

  public NetworkConfig_Injector_Factory(Provider<RetryCounter> errorRetryProvider) {
    this.errorRetryProvider = errorRetryProvider;
  }

  public static MembersInjector<NetworkConfig> create(Provider<RetryCounter> errorRetryProvider) {
    return new NetworkConfig_Injector_Factory(errorRetryProvider);
  }

  @Override
  public void injectMembers(NetworkConfig instance) {
    // A null target fails at once with this message, instead of at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorRetry = errorRetryProvider.get();
  }
}
