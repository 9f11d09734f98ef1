/*
 * Presenter with no state beyond its view; all it does is send a segmentation questions view event
 * to analytics.
 */
package com.solletor.feature.segmentation.kyc

import com.solletor.analytics.SegmentationEvent
import com.solletor.core.BasePresenter
import javax.inject.Inject
import unnamed.AnalyticsManager

class KycQuestionsPresenter @Inject constructor(
        private val analytics: AnalyticsManager
) : BasePresenter<KycQuestionsView>() {

    override fun attachView(mvpView: KycQuestionsView) {
        super.attachView(mvpView)
        // Runs on every attach, so attaching the view again records another event.
        analytics.track(SegmentationEvent.Builder(SegmentationEvent.AnalyticsName.SEGMENTATION_QUESTIONS_VIEW).build())
    }
}
