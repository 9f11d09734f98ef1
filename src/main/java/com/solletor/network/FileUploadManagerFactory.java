/*
 * Builds a FileUploadManager for Dagger from the endpoint provider and then runs the members
 * injector, which fills the field-injected image storage. That order matters, because the field
 * stays unset until injectMembers runs, and each get call creates a new manager.
 */
package com.solletor.network;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
public final class FileUploadManagerFactory implements Factory<FileUploadManager> {

    private final MembersInjector<FileUploadManager> membersInjector;

    private final Provider<FileUploadEndpoint> endpointProvider;

    public FileUploadManagerFactory(MembersInjector<FileUploadManager> membersInjector,
            Provider<FileUploadEndpoint> endpointProvider) {
        this.membersInjector = membersInjector;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public FileUploadManager get() {
        FileUploadManager manager = new FileUploadManager(endpointProvider.get());
        membersInjector.injectMembers(manager);
        return manager;
    }

    /**
     * Static entry point that wraps the two arguments in a new factory.
     */
    public static Factory<FileUploadManager> create(MembersInjector<FileUploadManager> membersInjector,
                Provider<FileUploadEndpoint> endpointProvider)  {
        return new FileUploadManagerFactory(membersInjector, endpointProvider);
    }
}
