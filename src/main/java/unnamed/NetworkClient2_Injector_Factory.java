package unnamed;

import com.telreto.common.util.RetryCounter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the retry counter that NetworkClient2 reads when a call fails.
 */
public final class NetworkClient2_Injector_Factory implements MembersInjector<NetworkClient2> {
  private final Provider<RetryCounter> errorRetryProvider;

  public NetworkClient2_Injector_Factory(Provider<RetryCounter> errorRetryProvider) {
    this.errorRetryProvider = errorRetryProvider;
  }

  public static MembersInjector<NetworkClient2> create(Provider<RetryCounter> errorRetryProvider) {
    return new NetworkClient2_Injector_Factory(errorRetryProvider);
  }

  @Override
  public void injectMembers(NetworkClient2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorRetry = errorRetryProvider.get();
  }
}
