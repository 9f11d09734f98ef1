/*
 * Presents the SMS intro step of segmentation. Attaching the view logs an intro-view event.
 * onContinue pushes the onboarding phone validation screen and then logs an intro-click event. The
 * presenter keeps no state beyond its injected navigator and analytics.
 */
package com.solletor.feature.segmentation

import com.solletor.analytics.SegmentationEvent
import com.solletor.core.StatefulPresenter
import com.solletor.model.PhoneValidationFlow
import com.solletor.screen.onboarding.PhoneValidationScreen
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator

class SegmentationSmsIntroPresenter @Inject constructor(
        private val navigator: ScreenNavigator,
        private val analytics: AnalyticsManager) : StatefulPresenter<SegmentationSmsView>() {

    fun onContinue() {
        navigator.pushScreen(PhoneValidationScreen(PhoneValidationFlow.Onboarding))

        // Tracking
        analytics.track(SegmentationEvent.Builder(SegmentationEvent.AnalyticsName.SEGMENTATION_INTRO_CLICK).build())
    }

    override fun attachView(mvpView: SegmentationSmsView) {
        super.attachView(mvpView)

        // Tracking
        analytics.track(SegmentationEvent.Builder(SegmentationEvent.AnalyticsName.SEGMENTATION_INTRO_VIEW).build())
    }
}
