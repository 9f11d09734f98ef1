/*
 * Dagger factory that builds DocumentRepository from a Context and the document endpoint.
 */
package unnamed;

import android.content.Context;

import com.solletor.network.endpoint.DocumentEndpoint;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the document repository.
 */
public final class DocumentRepository_Factory implements Factory<DocumentRepository> {
  private final Provider<Context> contextProvider;
  private final Provider<DocumentEndpoint> endpointProvider;

  public DocumentRepository_Factory(Provider<Context> contextProvider, Provider<DocumentEndpoint> endpointProvider) {
    this.contextProvider = contextProvider;
    this.endpointProvider = endpointProvider;
  }

  public static Factory<DocumentRepository> create(Provider<Context> contextProvider, Provider<DocumentEndpoint> endpointProvider) {
    return new DocumentRepository_Factory(contextProvider, endpointProvider);
  }

  @Override
  public DocumentRepository get() {
    // The provider values are fetched on each call, not at construction, so every get() builds a
    // new repository.
    return new DocumentRepository(contextProvider.get(), endpointProvider.get());
  }
}
