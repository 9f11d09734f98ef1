/*
 * Backs the documents intro page. On attach, it logs a page view, shows a partly bold intro
 * message and sets the button text. Its handlers log analytics, open the secondary ID choice
 * screen, show a reminder dialog or schedule a reminder alarm. isExplainPage is fixed at true, so
 * only the explain branches run.
 */
package com.solletor.fragment.onboarding.OCR

import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEvent.Builder
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.model.OnboardingData
import com.solletor.screen.onboarding.ChooseSecondaryIdToScanScreen
import com.solletor.util.PreferencesStore
import com.telreto.common.util.fromHtml
import javax.inject.Inject
import unnamed.ScreenNavigator
import unnamed.AnalyticsManager
import unnamed.PepperNotifier

/**
 * onboardingData and preferences are constructor parameters only and are not stored.
 */
class OcrIntroPresenter @Inject constructor(
    private val navigator: ScreenNavigator,
    private val analytics: AnalyticsManager,
    onboardingData: OnboardingData,
    preferences: PreferencesStore,
    private val stringsMapper: ResourceStrings,
    private val pepperNotificationManager: PepperNotifier
) : StatefulPresenter<OcrIntroView>() {

    // The explain variant of the page is always shown
    private val isExplainPage: Boolean = true

    fun onExplainClicked() {
        // Two events go out under OB_SCAN_EXPLAIN_CLICK, and the second carries a PAGE detail.
        // With isExplainPage true, that detail is EXPLAIN's string form.
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_SCAN_EXPLAIN_CLICK))

        val docsIntroPageType = if (isExplainPage) OnboardingEvent.DocumentsIntroPageType.EXPLAIN else OnboardingEvent.DocumentsIntroPageType.CONTINUE
        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_SCAN_EXPLAIN_CLICK)
                .setAdditionalDetailsMap(mapOf(OnboardingEvent.AdditionalDetails.PAGE.toString() to docsIntroPageType.toString()))
                .build())
        navigator.showScreenWithBackStack(ChooseSecondaryIdToScanScreen())
    }

    /**
     * This handler and onAttemptLiPaClicked only log; neither navigates.
     */
    fun onAttemptIdClicked() {
        analytics.track(Builder(OnboardingEvent.AnalyticsName.OB_SCAN_ATTEMPT_ID_CLICK).build())
    }

    fun onAttemptLiPaClicked() {
        analytics.track(Builder(OnboardingEvent.AnalyticsName.OB_SCAN_ATTEMPT_LI_PA_CLICK).build())
    }

    fun onExplainReminderClicked() {
        analytics.track(Builder(OnboardingEvent.AnalyticsName.OB_SCAN_EXPLAIN_REMINDER_CLICK).build())
        view?.showReminderDialog()
    }

    fun onReminderSubmitClicked() {
        analytics.track(Builder(OnboardingEvent.AnalyticsName.OB_SCAN_REMINDER_SUMBIT_CLICK).build())
        pepperNotificationManager.scheduleRandomAlarm()
    }

    override fun attachView(mvpView: OcrIntroView) {
        super.attachView(mvpView)

        analytics.track(OnboardingEventFactory.create(if (isExplainPage) OnboardingEvent.AnalyticsName.OB_SCAN_EXPLAIN_VIEW else OnboardingEvent.AnalyticsName.OB_SCAN_CONTINUE_VIEW))

        showIntroMessage()

        // With isExplainPage true, the first-time element is hidden and the button reads
        // continue_text.
        mvpView.setFirstTimeVisible(!isExplainPage)
        mvpView.setButtonText(if (isExplainPage) R.string.continue_text else R.string.scan_document)
    }

    fun onContinueClicked() {

    }

    private fun showIntroMessage() {
        // The HTML is prefix + "<b> " + bold content + " </b>" + postfix. With parts A, B and C it
        // becomes A<b> B </b>C, so B is bold and the spaces keep it apart from A and C.
        val message = fromHtml(
                stringsMapper.getGenderedString(R.array.docs_scan_intro_message_prefix) +
                        "<b> " + stringsMapper.getString(R.string.docs_scan_intro_message_bold_content) + " </b>" +
                        stringsMapper.getString(R.string.docs_scan_intro_message_postfix))
        view?.setTopMessage(message)
    }
}
