/*
 * Shows the intro screen that comes before card-number entry, with a Cancel and Help toolbar and a
 * proceed button. The toolbar is bound to the help-icon helper in createView and released in
 * onDestroyView. Cancel goes back, Help opens contact-us tagged with this screen's source, and
 * proceed pushes the activation screen onto the back stack. ACTIVATE_CARD_REACHED is tracked both
 * when the view is created and when proceed is tapped, so one visit that proceeds records it
 * twice.
 */
package com.solletor.fragment.creditCard.cardActivation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.analytics.CreditCardActionEvent
import com.solletor.analytics.CreditCardActionEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.screen.CreditCardActivationScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator

class CreditCardActivationIntroFragment : BaseScreenFragment(), PepperToolbar.ActionListener {

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var toolbarChatManager: HelpIconController

    @BindView(R.id.toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_credit_card_activation_intro, container, false)
        unbinder = ButterKnife.bind(this, view)
        toolbar?.setActions(arrayOf(ToolbarAction.CancelBlack, ToolbarAction.Help), this)
        toolbar?.setTitle(R.string.credit_card_activation_intro_toolbar_title)
        // toolbar!! throws if the layout has no toolbar view.
        toolbarChatManager.bindToolbar(toolbar!!)

        return view
    }

    /**
     * Actions other than CancelBlack, Help and HelpNewMessage return false so they stay unhandled
     * here.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        return when (action) {
            ToolbarAction.CancelBlack -> {
                activity?.onBackPressed()
                true
            }
            ToolbarAction.Help, ToolbarAction.HelpNewMessage -> {
                // The string names the screen the user came from for the contact-us screen.
                navigator.showScreenWithBackStack(ContactUsScreen("CC_ACTIVATION_INTRO"))
                true
            }
            else -> false
        }
    }

    /**
     * Pushed with back stack, so back from the activation screen returns here.
     */
    @OnClick(R.id.proceed_button)
    fun onClickedProceed() {
        analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.ACTIVATE_CARD_REACHED))

        navigator.showScreenWithBackStack(CreditCardActivationScreen())
    }

    /**
     * Releases the toolbar binding made in createView before the base teardown.
     */
    override fun onDestroyView() {
        toolbarChatManager.unbind()
        super.onDestroyView()
    }

    /**
     * Tracks the event on each view creation, including when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.ACTIVATE_CARD_REACHED))
    }
}
