/*
 * Supplies the pages of a ViewPager from an injected array of layout resource IDs. Each position
 * inflates the layout at that index and adds it to the container. The view itself is returned as
 * the page key, so isViewFromObject matches by identity and destroyItem can remove the key
 * directly.
 */
package com.salesforce.android.sos.onboarding;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;
import javax.inject.Named;

public class OnboardingPagerAdapter extends PagerAdapter {

    /**
     * Set by member injection after construction; getCount and instantiateItem both read it, so
     * the adapter cannot serve a pager before injection.
     */
    @Inject
    @Named("carouselCards")
    Integer[] mCarouselCards;

    @Inject
    public OnboardingPagerAdapter() { }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (object == view);
    }

    @Override
    public int getCount() {
        return mCarouselCards.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The null parent means the layout_* attributes on the inflated root are ignored, so the
        // page takes the container's default layout parameters.
        view = inflater.inflate(mCarouselCards[position], null);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }
}
