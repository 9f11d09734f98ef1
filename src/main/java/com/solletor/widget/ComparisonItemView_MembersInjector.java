/*
 * Dagger member injection for ComparisonItemView: it stores an ImageLoader provider and, in
 * injectMembers, writes the provider's value into the view's feedImageLoadingHelper field.
 */
package com.solletor.widget;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class ComparisonItemView_MembersInjector implements MembersInjector<ComparisonItemView> {
    private final Provider<ImageLoader> feedImageLoadingHelperProvider;

    public ComparisonItemView_MembersInjector(Provider<ImageLoader> feedImageLoadingHelperProvider) {
        this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
    }

    /**
     * Same as calling the constructor; the provider is stored as given and first read inside
     * injectMembers, so it can be created before any view exists.
     */
    public static MembersInjector<ComparisonItemView> create(Provider<ImageLoader> feedImageLoadingHelperProvider) {
        return new ComparisonItemView_MembersInjector(feedImageLoadingHelperProvider);
    }

    @Override
    public void injectMembers(ComparisonItemView instance) {
        // Null is rejected with NullPointerException. Otherwise feedImageLoadingHelperProvider.get()
        // is called once per injection.
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
    }
}
