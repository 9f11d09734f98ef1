/*
 * Supplies FaceMatchPresenter objects through Dagger's Factory interface. create() or the
 * constructor captures one membersInjector and seven providers. get() then pulls one value from
 * each provider, passes them to the presenter constructor in a fixed order, and hands the result
 * to the membersInjector before returning it. The fields are final and set once, so get() may be
 * called any number of times, and each call yields a separate presenter.
 */
package com.solletor.fragment.onboarding.OCR;

import com.solletor.core.OnboardingPhaseRouter;
import com.solletor.model.OnboardingData;
import com.solletor.network.FileUploadManager;
import com.solletor.network.endpoint.OnboardingV2RxEndpoint;
import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds a new FaceMatchPresenter on every get(). Nothing is cached, so each call asks all seven
 * providers again.
 */
public final class FaceMatchPresenterFactory implements Factory<FaceMatchPresenter> {
    /**
     * Fills the presenter's field- and method-injected members, the ones that are not constructor
     * parameters; get() always runs it after construction.
     */
    private final MembersInjector<FaceMatchPresenter> membersInjector;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<AnalyticsManager> analyticsProvider;
    private final Provider<OnboardingData> onboardingDataProvider;
    private final Provider<ImageStorage> bitmapStoreProvider;
    private final Provider<FileUploadManager> bitmapUploaderProvider;
    private final Provider<OnboardingV2RxEndpoint> endpointProvider;
    private final Provider<OnboardingPhaseRouter> onboardingManagerProvider;

    /**
     * Only stores the providers. No dependency is resolved until get() runs.
     */
    public FaceMatchPresenterFactory(MembersInjector<FaceMatchPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<OnboardingData> onboardingDataProvider, Provider<ImageStorage> bitmapStoreProvider, Provider<FileUploadManager> bitmapUploaderProvider, Provider<OnboardingV2RxEndpoint> endpointProvider, Provider<OnboardingPhaseRouter> onboardingManagerProvider) {
        this.membersInjector = membersInjector;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.onboardingDataProvider = onboardingDataProvider;
        this.bitmapStoreProvider = bitmapStoreProvider;
        this.bitmapUploaderProvider = bitmapUploaderProvider;
        this.endpointProvider = endpointProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
    }

    /**
     * Static entry equivalent to the constructor, with the same eight arguments in the same order;
     * it returns the Factory interface type, so callers need not name this class.
     */
    public static Factory<FaceMatchPresenter> create(MembersInjector<FaceMatchPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<OnboardingData> onboardingDataProvider, Provider<ImageStorage> bitmapStoreProvider, Provider<FileUploadManager> bitmapUploaderProvider, Provider<OnboardingV2RxEndpoint> endpointProvider, Provider<OnboardingPhaseRouter> onboardingManagerProvider) {
        return new FaceMatchPresenterFactory(membersInjector, navigatorProvider, analyticsProvider, onboardingDataProvider, bitmapStoreProvider, bitmapUploaderProvider, endpointProvider, onboardingManagerProvider);
    }

    /**
     * Dagger's Factory extends Provider, so this get() is the method callers invoke to obtain a
     * presenter.
     */
    @Override
    public FaceMatchPresenter get() {
        // Constructor dependencies are resolved in argument order. Any provider that throws stops
        // the build before members injection.
        FaceMatchPresenter instance = new FaceMatchPresenter(this.navigatorProvider.get(), this.analyticsProvider.get(), this.onboardingDataProvider.get(), this.bitmapStoreProvider.get(), this.bitmapUploaderProvider.get(), this.endpointProvider.get(), this.onboardingManagerProvider.get());
                                                                                                  
                                     
        // Runs only after the constructor has returned, so anything the presenter receives here is
        // unset while its constructor runs; an exception here leaves get() and the constructed
        // presenter is never returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }
}
