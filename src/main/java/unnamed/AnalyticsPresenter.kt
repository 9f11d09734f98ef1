/*
 * Tracks a segmentation event for the account-not-ready error through the analytics manager each
 * time a view attaches, after the base presenter attaches it.
 */
package unnamed

import com.solletor.analytics.SegmentationEvent
import com.solletor.core.BasePresenter
import javax.inject.Inject

class AnalyticsPresenter @Inject constructor(private val analytics: AnalyticsManager)
    : BasePresenter<ViewContract>() {

    override fun attachView(mvpView: ViewContract) {
        super.attachView(mvpView)

        val ssEvent = SegmentationEvent.Builder(SegmentationEvent.AnalyticsName.SEGMENTATION_ERR_ACCOUNT_NOT_READY).build()
        analytics.track(ssEvent)
    }
}
