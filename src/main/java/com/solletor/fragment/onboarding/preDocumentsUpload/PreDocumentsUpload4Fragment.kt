/*
 * Shows the "longterm_saving" bonus screen of the pre-documents-upload onboarding flow. Creating
 * the view inflates and binds the layout, puts a call action on the toolbar and reports a view
 * event. The continue button reports a click event with the same label and pushes OnboardingData's
 * document-scan intro screen onto the back stack. The toolbar call action dials the service
 * center.
 */
package com.solletor.fragment.onboarding.preDocumentsUpload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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

class PreDocumentsUpload4Fragment : BaseScreenFragment(), PepperToolbar.ActionListener {

    @Inject
    lateinit var activityNavigator: ScreenNavigator

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var onboardingData: OnboardingData

    @BindView(R.id.pre_documents_upload_4_toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_pre_documents_upload_4, container, false)
        // Binding must happen before the toolbar call below, because the toolbar field is null
        // until ButterKnife fills it. The result is kept in unbinder.
        unbinder = ButterKnife.bind(this, view)
        toolbar?.setActions(arrayOf(ToolbarAction.CallWhite), this)

        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_BONUS_VIEW, "longterm_saving"))

        return view
    }

    @OnClick(R.id.pre_documents_upload_4_continue_button)
    internal fun onClickCta() {
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_BONUS_CLICK, "longterm_saving"))
        activityNavigator.addScreenWithBackStack(onboardingData.documentScanIntroScreen)
    }

    override fun injectComponent(fragmentVisitor: ApplicationComponent) {
        fragmentVisitor.visit(this)
    }

    /**
     * Returns true only for the call action, after dialing. Any other action returns false.
     */
    override fun onToolbarAction(identifiable: Identifiable): Boolean {
        if (identifiable == ToolbarAction.CallWhite) {
            PhoneNumberUtils.dialServiceCenter(requireContext())
            return true
        }

        return false
    }

    /**
     * Answers false in every case, so this screen never reports that it can go back.
     */
    override fun canGoBack(): Boolean {
        return false
    }

    companion object
}
