/*
 * Shows an onboarding bonus screen whose only exit is a continue button, plus a toolbar call
 * action. The view is inflated and its fields are bound in createView. At the same point the call
 * action is registered and a bonus-view event tagged "time_waste" is tracked. Tapping continue
 * tracks the matching click event and then pushes the document scan intro screen taken from the
 * injected onboarding data. Back navigation is turned off.
 */
package com.solletor.fragment.onboarding.preDocumentsUpload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.model.OnboardingData
import com.solletor.util.PhoneNumberUtils
import com.telreto.common.widget.PepperToolbar

import javax.inject.Inject

import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator

class PreDocumentsUpload5Fragment : BaseScreenFragment(), PepperToolbar.ActionListener {

    @JvmField
    @BindView(R.id.pre_documents_upload_5_toolbar)
    var toolbar: PepperToolbar? = null

    @Inject
    lateinit var activityNavigator: ScreenNavigator

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var onboardingData: OnboardingData

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_pre_documents_upload_5, container, false).apply {
        // Binding must happen before the toolbar line below, or the toolbar would still be null
        // and no action would be set.
        unbinder = ButterKnife.bind(this@PreDocumentsUpload5Fragment, this)

        // Registering this fragment as listener routes toolbar taps to onToolbarAction.
        toolbar?.setActions(arrayOf(ToolbarAction.CallWhite), this@PreDocumentsUpload5Fragment)

        analytics.track(
            OnboardingEventFactory.create(
                OnboardingEvent.AnalyticsName.OB_BONUS_VIEW,
                "time_waste"
            )
        )
    }

    @OnClick(R.id.pre_documents_upload_5_continue_button)
    internal fun onClickCta() {
        analytics.track(
            OnboardingEventFactory.create(
                OnboardingEvent.AnalyticsName.OB_BONUS_CLICK,
                "time_waste"
            )
        )

        // The next screen is added with back stack, so this one stays beneath it.
        activityNavigator.addScreenWithBackStack(onboardingData.documentScanIntroScreen)
    }

    /**
     * Returning false keeps the user from backing out of this step.
     */
    override fun canGoBack() = false

    override fun onToolbarAction(action: Identifiable): Boolean =
        if (action == ToolbarAction.CallWhite) {
            // Returns true to mark the call action as handled, and false for any other action so
            // it is not consumed.
            PhoneNumberUtils.dialServiceCenter(requireContext())

            true
        } else {
            false
        }
}
