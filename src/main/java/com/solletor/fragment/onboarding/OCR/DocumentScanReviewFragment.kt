/*
 * A screen that shows a stored document image and asks the user whether it is clear, then sends
 * them to a rescan screen, the ID scan, or personal details. createView reads the arguments, loads
 * the bitmap and picks a starting state from the flow. The reviewStep field decides what the
 * positive button does: while reviewing it confirms the image, and afterwards it moves on through
 * proceedToNextScreen. The title getters and click handlers read the lateinit arguments field, so
 * they depend on createView having run first.
 */
package com.solletor.fragment.onboarding.OCR

import android.content.pm.ActivityInfo
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextSwitcher

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ResourceStrings
import com.solletor.model.OnboardingData
import com.solletor.model.arguments.DocumentScanReviewArguments
import com.solletor.model.user.personaldetails.DocumentScanReviewFlow
import com.solletor.model.user.personaldetails.ScannedOnboardingCardType
import com.solletor.screen.IdScanScreen
import com.solletor.screen.onboarding.DocumentManualScanScreen
import com.solletor.screen.onboarding.OnboardingPersonalDetailsScreen
import com.solletor.util.ImageStorage

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.PepperNotifier
import unnamed.Screen
import unnamed.ScreenNavigator

class DocumentScanReviewFragment : BaseScreenFragment() {
    @Inject
    lateinit var navigator: ScreenNavigator
    @Inject
    lateinit var bitmapStore: ImageStorage
    @Inject
    lateinit var onboardingData: OnboardingData
    @Inject
    lateinit var stringsMapper: ResourceStrings
    @Inject
    lateinit var analytics: AnalyticsManager
    @Inject
    lateinit var pepperNotificationManager: PepperNotifier
    /**
     * These nullable views are filled by ButterKnife.bind in createView and stay null before it,
     * which is why every use goes through a ?. call.
     */
    @BindView(3988)
    @JvmField
    var imageView: ImageView? = null
    @BindView(4287)
    @JvmField
    var negativeButton: Button? = null
    @BindView(4760)
    @JvmField
    var positiveButton: Button? = null
    @BindView(4854)
    @JvmField
    var titleSwitcher: TextSwitcher? = null
    /**
     * Set in createView; the title getters and click handlers throw if they read it before then.
     */
    private lateinit var arguments: DocumentScanReviewArguments
    /**
     * Null until createView sets it, then REVIEWING_IMAGE or GOING_TO_NEXT_SCREEN.
     */
    private var reviewStep: ReviewStep? = null

    private enum class ReviewStep {
        REVIEWING_IMAGE,
        GOING_TO_NEXT_SCREEN
    }

    private val clearImageTitle: String
        get() = when (arguments.scannedOnboardingCardType) {
            ScannedOnboardingCardType.PASSPORT -> getString(R.string.docs_scan_title_is_image_clear_passport)
            ScannedOnboardingCardType.DRIVER_LICENCE -> getString(R.string.docs_scan_title_is_image_clear_license)
            ScannedOnboardingCardType.STANDARD_ID, ScannedOnboardingCardType.BIOMETRIC_ID -> getString(R.string.docs_scan_title_is_image_clear_id)
        }

    /**
     * Passport and licence count as a first success, since an ID scan still follows; STANDARD_ID
     * and BIOMETRIC_ID count as the second.
     */
    private val successTitle: CharSequence
        get() = when (arguments.scannedOnboardingCardType) {
            ScannedOnboardingCardType.PASSPORT, ScannedOnboardingCardType.DRIVER_LICENCE -> getString(R.string.docs_scan_title_after_first_success)
            ScannedOnboardingCardType.STANDARD_ID, ScannedOnboardingCardType.BIOMETRIC_ID -> getString(R.string.docs_scan_title_after_second_success)
        }

    /**
     * Matches proceedToNextScreen: PASSPORT and DRIVER_LICENCE lead on to IdScanScreen, so their
     * label asks for an ID scan, while the ID card types just continue.
     */
    private val scanButtonTextId: Int
        get() = when (arguments.scannedOnboardingCardType) {
            ScannedOnboardingCardType.PASSPORT, ScannedOnboardingCardType.DRIVER_LICENCE -> R.string.docs_scan_button_scan_id
            ScannedOnboardingCardType.STANDARD_ID, ScannedOnboardingCardType.BIOMETRIC_ID -> R.string.continue_text
        }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_document_scan_review, container, false)
        // Binding has to come before the titleSwitcher calls below, or those fields are still null
        // and the calls are skipped without error.
        unbinder = ButterKnife.bind(this, view)
        titleSwitcher?.setInAnimation(activity, R.anim.slide_in_fade)
        titleSwitcher?.setOutAnimation(activity, R.anim.slide_out_fade)
        // The show methods call setText on the switcher, and a TextSwitcher needs this factory to
        // build its child views before setText works.
        titleSwitcher?.setFactory {
            LayoutInflater.from(activity).inflate(R.layout.text_view_scan_review_title, titleSwitcher, false)
        }
        // Each new view starts in the review step; only the SUCCESS_SCAN branch below moves it on
        // at once.
        reviewStep = ReviewStep.REVIEWING_IMAGE
        arguments = argumentsAs(DocumentScanReviewArguments::class.java)
        val bitmap = bitmapStore.loadBitmap(arguments.bitmapId)
        imageView?.setImageDrawable(BitmapDrawable(resources, bitmap))
        // FAILED_SCAN offers a retake, and FROM_GALLERY shows only a continue button; both stay in
        // the review step. SUCCESS_SCAN skips review and shows the next-step buttons.
        when (arguments.flow) {
            DocumentScanReviewFlow.FAILED_SCAN -> showRetakeOptions()
            DocumentScanReviewFlow.SUCCESS_SCAN -> showSuccessState()
            DocumentScanReviewFlow.FROM_GALLERY -> showFromGalleryState()
        }
        return view
    }

    override fun lockPortraitOrientation() {
        val activity = activity
        // Requests landscape unless it is already set. When activity is null the check passes, but
        // getActivity() is null too, so nothing happens.
        if (activity == null || activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    @OnClick(1661)
    internal fun onClickBack() {
        requireActivity().onBackPressed()
    }

    /**
     * Young users always go to IdScanScreen. Other users go there for ID cards, or to the manual
     * scan screen for passports and licences. Either way the screen is added with a back stack, so
     * back returns here.
     */
    @OnClick(4287)
    internal fun onClickedNegative() {
        val screen: Screen
        val event = OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_SCAN_DOC_RETAKE_CLICK, OnboardingEvent.getAnalyticsName(arguments.scannedOnboardingCardType))
        analytics.track(event)
        screen = if (onboardingData.isYoung) {
            IdScanScreen()
        } else {
            when (arguments.scannedOnboardingCardType) {
                ScannedOnboardingCardType.STANDARD_ID, ScannedOnboardingCardType.BIOMETRIC_ID -> IdScanScreen()
                ScannedOnboardingCardType.PASSPORT, ScannedOnboardingCardType.DRIVER_LICENCE -> DocumentManualScanScreen(arguments.scannedOnboardingCardType)
            }
        }
        navigator.addScreenWithBackStack(screen)
    }

    @OnClick(4760)
    internal fun onClickedPositive() {
        // The action-submit event fires on every tap, whatever the step; the review step also
        // sends its own submit event.
        trackSubmitClick()
        when (reviewStep) {
            DocumentScanReviewFragment.ReviewStep.REVIEWING_IMAGE -> {
                analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_SCAN_DOC_SUBMIT_CLICK))
                // Young users skip the next-step state, move the onboarding state to
                // PersonalDetails and go there without a back stack.
                if (onboardingData.isYoung) {
                    onboardingData.state = OnboardingData.State.PersonalDetails
                    navigator.addScreen(OnboardingPersonalDetailsScreen(), false)
                } else {
                    showNextStepButtons()
                }
            }
            DocumentScanReviewFragment.ReviewStep.GOING_TO_NEXT_SCREEN -> proceedToNextScreen()
            // Before the view is created there is no step, and a tap does nothing.
            null -> {}
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun canGoBack(): Boolean {
        return false
    }

    /**
     * ID card types end scanning: they cancel the scanning alarm, set the state to PersonalDetails
     * and open personal details with no back stack. For example, BIOMETRIC_ID leaves addBackStack
     * false. PASSPORT and DRIVER_LICENCE go on to IdScanScreen with addBackStack true, so the user
     * can come back.
     */
    private fun proceedToNextScreen() {
        val screen: Screen
        var addBackStack = false
        when (arguments.scannedOnboardingCardType) {
            ScannedOnboardingCardType.STANDARD_ID -> {
                analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_SCAN_DOC_START_CLICK, OnboardingEvent.getAnalyticsName(arguments.scannedOnboardingCardType)))
                screen = createPersonalDetailsScreen()
                pepperNotificationManager.cancelScanningAlarm()
                onboardingData.state = OnboardingData.State.PersonalDetails
            }
            ScannedOnboardingCardType.BIOMETRIC_ID -> {
                analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_SCAN_DOC_START_CLICK, OnboardingEvent.getAnalyticsName(arguments.scannedOnboardingCardType)))
                screen = createPersonalDetailsScreen()
                pepperNotificationManager.cancelScanningAlarm()
                onboardingData.state = OnboardingData.State.PersonalDetails
            }
            ScannedOnboardingCardType.PASSPORT -> {
                analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_SCAN_DOC_START_CLICK, OnboardingEvent.getAnalyticsName(arguments.scannedOnboardingCardType)))
                screen = IdScanScreen()
                addBackStack = true
            }
            ScannedOnboardingCardType.DRIVER_LICENCE -> {
                analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_SCAN_DOC_START_CLICK, OnboardingEvent.getAnalyticsName(arguments.scannedOnboardingCardType)))
                screen = IdScanScreen()
                addBackStack = true
            }
        }
        navigator.addScreen(screen, addBackStack)
    }

    private fun createPersonalDetailsScreen(): Screen {
        return OnboardingPersonalDetailsScreen()
    }

    /**
     * A gallery image has nothing to retake, so the negative button is hidden and the positive
     * button reads yes, continue.
     */
    private fun showFromGalleryState() {
        titleSwitcher?.setText(clearImageTitle)
        negativeButton?.visibility = View.GONE
        positiveButton?.setText(R.string.docs_scan_review_button_yes_continue)
    }

    private fun showRetakeOptions() {
        titleSwitcher?.setText(clearImageTitle)
        negativeButton?.visibility = View.VISIBLE
        // The label comes from an array resource through getGenderedString rather than from a
        // single string id.
        negativeButton?.text = stringsMapper.getGenderedString(R.array.docs_scan_button_no_scan_again)
        positiveButton?.setText(R.string.docs_scan_review_button_yes)
    }

    private fun showSuccessState() {
        showNextStepButtons()
    }

    /**
     * The step changes before the labels do, so the next positive tap calls proceedToNextScreen
     * rather than confirming the image again.
     */
    private fun showNextStepButtons() {
        reviewStep = ReviewStep.GOING_TO_NEXT_SCREEN
        negativeButton?.visibility = View.GONE
        positiveButton?.setText(scanButtonTextId)
        titleSwitcher?.setText(successTitle)
    }

    private fun trackSubmitClick() {
        val event = OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_SCAN_DOC_ACTION_SUBMIT_CLICK)
                .setAdditionalDetailsMap(mapOf(
                        "docType" to OnboardingEvent.getAnalyticsName(arguments.scannedOnboardingCardType),
                        "docAction" to arguments.flow.toString()
                ))
                .build()
        analytics.track(event)
    }
}
