package unnamed;

import com.telreto.common.util.RetryCounter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the retry counter that JsonApiClient2 reads when a call fails.
 */
public final class JsonApiClient2_Injector_Factory implements MembersInjector<JsonApiClient2> {
  private final Provider<RetryCounter> errorRetryProvider;

  public JsonApiClient2_Injector_Factory(Provider<RetryCounter> errorRetryProvider) {
    this.errorRetryProvider = errorRetryProvider;
  }

  public static MembersInjector<JsonApiClient2> create(Provider<RetryCounter> errorRetryProvider) {
    return new JsonApiClient2_Injector_Factory(errorRetryProvider);
  }

  @Override
  public void injectMembers(JsonApiClient2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorRetry = errorRetryProvider.get();
  }
}
