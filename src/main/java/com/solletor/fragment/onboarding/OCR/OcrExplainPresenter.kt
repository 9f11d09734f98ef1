/*
 * Backs the scan explanation page. On attach, it logs a page view and sets the title and the
 * secondary visibility. Its click handlers log analytics, then navigate to the ID scan or a
 * privacy page, show instructions or a reminder, or schedule a reminder alarm. Since isExplainPage
 * is fixed at true, only the explain branches of its conditionals run.
 */
package com.solletor.fragment.onboarding.OCR

import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEvent.Builder
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.model.OnboardingData
import com.solletor.screen.IdScanScreen
import com.solletor.screen.InAppBrowserScreen
import com.solletor.util.PreferencesStore
import javax.inject.Inject
import unnamed.ScreenNavigator
import unnamed.AnalyticsManager
import unnamed.PepperNotifier

/**
 * onboardingData and preferences are plain constructor parameters, not properties, so nothing here
 * keeps them.
 */
class OcrExplainPresenter @Inject constructor(private val navigator: ScreenNavigator,
                                              private val analytics: AnalyticsManager,
                                              onboardingData: OnboardingData,
                                              preferences: PreferencesStore,
                                              private val stringsMapper: ResourceStrings,
                                              private val pepperNotificationManager: PepperNotifier) : StatefulPresenter<OcrExplainView>() {

    // The explain variant of the page is always shown
    private val isExplainPage: Boolean = true

    override fun attachView(mvpView: OcrExplainView) {
        super.attachView(mvpView)

        // With isExplainPage true, this logs OB_SCAN_EXPLAIN_VIEW, hides the secondary element and
        // sets the title to continue_text.
        analytics.track(OnboardingEventFactory.create(if (isExplainPage) OnboardingEvent.AnalyticsName.OB_SCAN_EXPLAIN_VIEW else OnboardingEvent.AnalyticsName.OB_SCAN_CONTINUE_VIEW))

        mvpView.setSecondaryVisible(!isExplainPage)
        mvpView.setTitle(if (isExplainPage) R.string.continue_text else R.string.scan_document)
    }

    fun onExplainClicked() {
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_EXPLAIN_CLICK))
        navigator.showScreenWithBackStack(IdScanScreen())
    }

    fun onInstructionsClicked() {
        view?.showScanInstructions()
    }

    /**
     * Only logs the click; no screen change follows.
     */
    fun onAttemptIdClicked() {
        analytics.track(Builder(OnboardingEvent.AnalyticsName.OB_SCAN_ATTEMPT_ID_CLICK).build())
    }

    fun onExplainReminderClicked() {
        analytics.track(Builder(OnboardingEvent.AnalyticsName.OB_SCAN_EXPLAIN_REMINDER_CLICK).build())
        view?.showScanReminder()
    }

    fun onReminderSubmitClicked() {
        analytics.track(Builder(OnboardingEvent.AnalyticsName.OB_SCAN_REMINDER_SUMBIT_CLICK).build())
        pepperNotificationManager.scheduleRandomAlarm()
    }

    fun onPrivacyInfoClicked(){
        // The page address comes from a string resource and is opened with a back stack entry.
        navigator.showScreenWithBackStack(InAppBrowserScreen(
                stringsMapper.getString(R.string.file_address_personal_details_usage)))
    }

    fun onContinueClicked() {

    }
}
