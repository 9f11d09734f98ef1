/*
 * Fills FileUploadClient's errorRetry field from a RetryCounter Provider. create() and the
 * constructor only store that provider, and each injectMembers call asks it for a value.
 */
package unnamed;

import com.telreto.common.util.RetryCounter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the retry counter that FileUploadClient reads when a call fails.
 */
public final class FileUploadClient_Injector_Factory implements MembersInjector<FileUploadClient> {
  private final Provider<RetryCounter> errorRetryProvider;

  public FileUploadClient_Injector_Factory(Provider<RetryCounter> errorRetryProvider) {
    this.errorRetryProvider = errorRetryProvider;
  }

  public static MembersInjector<FileUploadClient> create(Provider<RetryCounter> errorRetryProvider) {
    return new FileUploadClient_Injector_Factory(errorRetryProvider);
  }

  @Override
  public void injectMembers(FileUploadClient instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any earlier value on every call, so injecting twice gives the client the
    // provider's latest counter.
    instance.errorRetry = errorRetryProvider.get();
  }
}
