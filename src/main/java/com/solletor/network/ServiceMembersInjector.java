/*
 * Performs field injection on a FileUploadManager that already exists, setting its imageStorage
 * field from a stored ImageStorage provider.
 */
package com.solletor.network;

import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import dagger.MembersInjector;
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceMembersInjector implements MembersInjector<FileUploadManager> {
  private final Provider<ImageStorage> imageStorageProvider;

  public ServiceMembersInjector(Provider<ImageStorage> imageStorageProvider) {
    this.imageStorageProvider = imageStorageProvider;
  }

  public static MembersInjector<FileUploadManager> create(
      Provider<ImageStorage> imageStorageProvider) {
    return new ServiceMembersInjector(imageStorageProvider);}

  @Override
  public void injectMembers(FileUploadManager instance) {
    // A null target fails at once with NullPointerException, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so the field receives whatever the provider returns at
    // that moment.
    instance.imageStorage = imageStorageProvider.get();
  }


}
