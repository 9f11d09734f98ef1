/*
 * Shows the eligibility-terms step of onboarding. createView binds the views, reads the screen
 * arguments, starts the screen picker's config subscription, logs a view event, picks up any abort
 * dialog already in the fragment manager, and fills the bullet texts from OnboardingData. The main
 * button goes on to either the account declaration screen or the screen the picker chooses. The
 * wrong-age link and the abort dialog's positive button clear the onboarding data and go to an
 * intro screen. onDestroyView ends the picker subscription.
 */
package com.solletor.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.core.OnboardingScreenPicker
import com.solletor.core.ResourceStrings
import com.solletor.core.ToolbarAction
import com.solletor.dialogs.AbortOnboardingDialog
import com.solletor.dialogs.PepperDialog
import com.solletor.model.OnboardingData
import com.solletor.model.arguments.LegibleForAccountArguments
import com.solletor.model.onboarding.OnBoardingAgeType
import com.solletor.model.onboarding.OnBoardingType
import com.solletor.screen.AccountDeclarationScreen
import com.solletor.screen.IntroScreen
import com.solletor.screen.onboarding.OnboardingFaqScreen
import com.solletor.util.PreferencesStore
import com.telreto.common.widget.PepperToolbar

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator
import unnamed.setVisible
import unnamed.BackPressHandler

class LegibleForAccountFragment : BaseScreenFragment(), PepperToolbar.ActionListener, BackPressHandler, PepperDialog.Callback2 {

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: PepperToolbar? = null

    @JvmField
    @BindView(R.id.bullet_1)
    var bullet1: TextView? = null

    @JvmField
    @BindView(R.id.bullet_2)
    var bullet2: TextView? = null

    @JvmField
    @BindView(R.id.bullet_3)
    var bullet3: TextView? = null

    @JvmField
    @BindView(R.id.bullet_4)
    var bullet4: TextView? = null

    @JvmField
    @BindView(R.id.bullet_4_subtitle)
    var bullet4Subtitle: TextView? = null

    @JvmField
    @BindView(R.id.bullet_5)
    var bullet5: TextView? = null

    @JvmField
    @BindView(R.id.wrong_age)
    var wrongAge: TextView? = null

    /**
     * Its subscription starts in createView and ends in onDestroyView, so pickScreen in onClickCta
     * runs while it is subscribed.
     */
    @Inject   internal lateinit var preDocumentsUploadTestHelper: OnboardingScreenPicker
    @Inject   internal lateinit var activityNavigator: ScreenNavigator
    @Inject   internal lateinit var onboardingData: OnboardingData
    @Inject   internal lateinit var analytics: AnalyticsManager
    @Inject   internal lateinit var preferences: PreferencesStore
    @Inject   internal lateinit var stringsMapper: ResourceStrings

    /**
     * Kept so both dialog callbacks can dismiss it and null it out.
     */
    private var abortDialog: AbortOnboardingDialog? = null
    private var viewCache: HashMap<*, *>? = null
    /**
     * Set in createView, so onClickCta depends on the view having been created first.
     */
    private lateinit var arguments: LegibleForAccountArguments

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View
    {
        val view = inflater.inflate(R.layout.fragment_legible_for_account, container, false)
        unbinder = ButterKnife.bind(this, view)

        arguments = this.argumentsAs(LegibleForAccountArguments::class.java)

        toolbar?.setActions(arrayOf(ToolbarAction.Faq), this)

        preDocumentsUploadTestHelper.subscribeToConfig()
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_BASIC_TERMS_VIEW))
        // After the fragment is recreated, a dialog that was showing is found again here by tag,
        // so the callbacks can still dismiss it. The tag must match the one used in onBackPressed.
        abortDialog = requireFragmentManager().findFragmentByTag("legible_for_account_abort_dialog") as? AbortOnboardingDialog

        updateBullets()

        return view
    }

    /**
     * The checks run in order: isJoint wins over the age type. For a non-joint flow whose age type
     * is neither ADULT nor YOUNG, no branch runs and the views keep their layout texts. Joint
     * moves the adult texts up one slot, so bullet 1 shows bullet_2's text, and it hides bullet 5
     * and the subtitle. Adult shows five bullets. Young shows four bullets plus the subtitle and
     * uses a different wrong-age text.
     */
    private fun updateBullets()
    {
        if (onboardingData.isJoint)
        {
            bullet1?.setText(R.string.legible_for_account_bullet_2)
            bullet2?.setText(R.string.legible_for_account_bullet_3)
            bullet3?.setText(stringsMapper.getGenderedString(R.array.legible_for_account_bullet_4))
            bullet4?.setText(R.string.legible_for_account_bullet_5)
            wrongAge?.setText(R.string.legible_for_young_not_18)

            bullet4Subtitle?.also {
                setVisible(it, false)
            }

            bullet5?.also {
                setVisible(it, false)
            }

        } else if (onboardingData.onboardingAgeType == OnBoardingAgeType.ADULT) {
            bullet1?.setText(R.string.legible_for_account_bullet_1)
            bullet2?.setText(R.string.legible_for_account_bullet_2)
            bullet3?.setText(R.string.legible_for_account_bullet_3)
            bullet4?.setText(stringsMapper.getGenderedString(R.array.legible_for_account_bullet_4))
            bullet5?.setText(R.string.legible_for_account_bullet_5)
            wrongAge?.setText(R.string.legible_for_young_not_18)

            bullet4Subtitle?.also {
                setVisible(it, false)
            }

        } else if (onboardingData.onboardingAgeType == OnBoardingAgeType.YOUNG) {
            bullet1?.setText(R.string.legible_for_young_account_bullet_1)
            bullet2?.setText(R.string.legible_for_young_account_bullet_2)
            bullet3?.setText(R.string.legible_for_young_account_bullet_3)
            bullet4?.setText(stringsMapper.getGenderedString(R.array.legible_for_young_account_bullet_4))

            bullet5?.also {
                setVisible(it, false)
            }

            bullet4Subtitle?.also {
                setVisible(it, true)
            }

            wrongAge?.setText(R.string.legible_for_young_over_18)

        }
    }

    /**
     * Positive answer of the abort dialog. Data is cleared before the intro screen from
     * PreferencesStore is pushed, unlike onClickWrongAge, which pushes a new IntroScreen.
     */
    override fun onPositiveClicked(which: Int)
    {
        onboardingData.clear()
        abortDialog?.dismiss()
        abortDialog = null
        activityNavigator.pushScreen(preferences.introScreen)
    }

    override fun onNegativeClicked(which: Int)
    {
        abortDialog?.dismiss()
        abortDialog = null
    }

    /**
     * Always returns true, so a back press opens the abort dialog instead of leaving. The dialog's
     * target is this fragment, whose Callback2 methods handle its buttons.
     */
    override fun onBackPressed(): Boolean
    {
        abortDialog = AbortOnboardingDialog().apply {
            setTargetFragment(this@LegibleForAccountFragment, 0)
        }
        abortDialog?.show(fragmentManager, "legible_for_account_abort_dialog")

        return true
    }

    @OnClick(R.id.cta)
    internal fun onClickCta()
    {
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_BASIC_TERMS_CLICK))

        // The decision reads onboardingAccountType, not the isJoint flag used by updateBullets. If
        // initialQuestions is null, a joint tap only logs the analytics event.
        if (onboardingData.onboardingAccountType == OnBoardingType.JOINT)
        {
            arguments.initialQuestions?.also {
                activityNavigator.addScreenWithBackStack(AccountDeclarationScreen(it))
            }
        } else {
            // The state is set before pickScreen is asked for the next screen.
            onboardingData.state = OnboardingData.State.DocumentsScan
            activityNavigator.addScreenWithBackStack(preDocumentsUploadTestHelper.pickScreen())
        }
    }

    @OnClick(R.id.wrong_age)
    internal fun onClickWrongAge()
    {
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_BASIC_TERMS_UNDER_18_CLICK))
        onboardingData.clear()
        activityNavigator.pushScreen(IntroScreen())
    }

    override fun onDestroyView()
    {
        // Unsubscribes before the superclass tears down the view, then clears the view cache.
        preDocumentsUploadTestHelper.unsubscribe()
        super.onDestroyView()
        clearCache()
    }

    override fun injectComponent(component: ApplicationComponent) = component.visit(this)

    /**
     * Only the FAQ action is handled. Returning false for other actions leaves them to the
     * toolbar.
     */
    override fun onToolbarAction(action: Identifiable): Boolean
    {
        if (action === ToolbarAction.Faq)
        {
            activityNavigator.showScreenWithBackStack(OnboardingFaqScreen())
            return true
        }

        return false
    }

    /**
     * Back handling goes through onBackPressed and its abort dialog.
     */
    override fun canGoBack() = false

    override fun clearCache()
    {
        viewCache?.clear()
    }

    companion object
}
