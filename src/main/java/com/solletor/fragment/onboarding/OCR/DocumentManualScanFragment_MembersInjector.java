/*
 * Gives a DocumentManualScanFragment its connectivity checker, image storage and screen navigator.
 * The providers are captured at construction and only read inside injectMembers. Each call
 * overwrites the fragment's three fields with one value from each provider.
 */
package com.solletor.fragment.onboarding.OCR;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class DocumentManualScanFragment_MembersInjector implements MembersInjector<DocumentManualScanFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    /**
     * Supplies ImageStorage, which this fragment stores under the field name imageSaver, whereas
     * ChooseScanMethodFragment stores it as imageStore.
     */
    private final Provider<ImageStorage> imageSaverProvider;
    private final Provider<ScreenNavigator> navigatorProvider;

    public DocumentManualScanFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<ImageStorage> imageSaverProvider, Provider<ScreenNavigator> navigatorProvider) {
        this.networkProvider = networkProvider;
        this.imageSaverProvider = imageSaverProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<DocumentManualScanFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ImageStorage> imageSaverProvider, Provider<ScreenNavigator> navigatorProvider) {
        return new DocumentManualScanFragment_MembersInjector(networkProvider, imageSaverProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(DocumentManualScanFragment instance) {
        // Throws NullPointerException for a null fragment and leaves every provider unread.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.network = this.networkProvider.get();
            instance.imageSaver = this.imageSaverProvider.get();
            instance.navigator = this.navigatorProvider.get();
        }
    }
}
