/*
 * Drives an intro pager of explainer pages. The page list is fixed at construction from
 * onboardingData.isSegmentedWarning and handed to the view on attach. The view's page callbacks
 * then index into it. Selecting a page picks either the gift animation or the generic one, toggles
 * the toolbar, and sends an analytics event for the welcome or partial-segmentation page. The
 * terms-email action records the new onboarding state before pushing the next screen.
 */
package com.solletor.feature.segmentation

import android.content.Context
import com.solletor.analytics.SegmentationEvent
import com.solletor.core.BasePresenter
import com.solletor.model.OnboardingData
import com.solletor.screen.OnboardingTermsEmailScreen
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator
import unnamed.exhaustive

class SegmentationIntroPresenter @Inject constructor(
        context: Context,
        private val onboardingData: OnboardingData,
        private val activityNavigator: ScreenNavigator,
        private val analytics: AnalyticsManager) : BasePresenter<IntroParentView>() {

    /**
     * Both lists start with GIFT, which onPageScrolled relies on when it treats position 0 as the
     * gift page. Pager indexes map straight into this list.
     */
    private val explainers = if (onboardingData.isSegmentedWarning) {
        listOf(ExplainerType.GIFT, ExplainerType.CREDIT_CARD, ExplainerType.WELCOME, ExplainerType.INCOMPLETE_SEGMENTATION)
    } else {
        listOf(ExplainerType.GIFT, ExplainerType.CREDIT_CARD, ExplainerType.WELCOME)
    }

    override fun attachView(mvpView: IntroParentView) {
        super.attachView(mvpView)

        view?.showExplainers(explainers)
        view?.stopConfetti()
        view?.setupIndicator()
        view?.setupToolbar()

        // On attach, the last page is reported: WELCOME for the plain list,
        // INCOMPLETE_SEGMENTATION when the warning flag adds the fourth page.
        trackExplainer(explainers.last())
    }

    override fun detachView() {
        // Confetti is released first, while this presenter still holds the view.
        view?.releaseConfetti()

        super.detachView()
    }

    fun onTermsEmailClick() {
        // The state is set before navigation, so onboardingData already shows the terms-email step
        // when the new screen is pushed.
        onboardingData.state = OnboardingData.State.TermsAndConditionsEmail
        activityNavigator.pushScreen(OnboardingTermsEmailScreen())
    }

    private fun trackExplainer(explainer: ExplainerType) {
        // Only WELCOME and INCOMPLETE_SEGMENTATION send an event. Because exhaustive is applied to
        // the when, the when is an expression and must list every ExplainerType.
        when (explainer) {
            ExplainerType.WELCOME, ExplainerType.INCOMPLETE_SEGMENTATION -> {
                val id = if (explainer == ExplainerType.WELCOME) {
                    SegmentationEvent.AnalyticsName.SEGMENTATION_WELCOME_VIEW
                } else {
                    SegmentationEvent.AnalyticsName.SEGMENTATION_ERR_PARTIAL_DOC
                }

                analytics.track(SegmentationEvent.Builder(id).build())
            }
            ExplainerType.CREDIT_CARD, ExplainerType.GIFT -> Unit
        }.exhaustive
    }

    fun onExplainerSelected(index: Int) {
        // index must lie inside explainers, or this throws IndexOutOfBoundsException.
        val explainer = explainers[index]
        // For example, index 2 is WELCOME in either list: the toolbar is hidden and the welcome
        // view is tracked. Index 0 shows the toolbar with no event.
        if (explainer == ExplainerType.GIFT) {
            view?.setToolbarVisible(true)
            view?.startGiftAnimation(index)
        } else {
            view?.setToolbarVisible(false)
            view?.startExplainerAnimation(index)

            trackExplainer(explainer)
        }
    }

    fun onPageScrolled(position: Int, offset: Float) {
        when (position) {
            0 -> view?.setGiftPageOffset(position, offset)
            else -> view?.setPageOffset(position, offset)
        }
    }
}
