/*
 * Builds the success screen after a card action. createView reads the action from the arguments.
 * updateViewsForAction then records a success event for that action, sets a generic title and
 * text, and hides the bottom texts, the contact view and the caution message. The Continue button
 * and the back press both push a new MainTabsScreen through the navigator. The back press is
 * reported as handled, so the default back handling is skipped. The contact handler records an
 * event only for cancel or renewal and opens the dialer with a phone number taken from resources.
 */
package com.solletor.fragment.creditCard

import android.content.Intent
import android.net.Uri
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
import com.solletor.model.arguments.CreditCardReplacementArguments
import com.solletor.model.creditCard.CreditCardAction
import com.solletor.screen.MainTabsScreen
import com.telreto.common.widget.PepperTextView

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.BackPressHandler
import unnamed.ScreenNavigator
import unnamed.setVisible

/**
 * Fragment that shown when credit card replacement request is succeed.
 */
class CreditCardActionSuccessFragment : BaseScreenFragment(), BackPressHandler {
    /**
     * navigator and analytics are lateinit and are used from createView onward, so injection must
     * happen before it.
     */
    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    @Inject
    internal lateinit var navigator: ScreenNavigator

    @Inject
    internal lateinit var analytics: AnalyticsManager

    /**
     * Set in createView and read by updateViewsForAction and the contact handler. Reading it
     * before assignment throws.
     */
    private lateinit var creditCardAction: CreditCardAction

    @JvmField
    @BindView(R.id.fragment_credit_card_replacement_success_text_top_title)
    var topTitle: PepperTextView? = null

    @JvmField
    @BindView(R.id.fragment_credit_card_replacement_success_title_content)
    var topContent: PepperTextView? = null

    @JvmField
    @BindView(R.id.fragment_credit_card_replacement_success_text_bottom_title)
    var bottomTitle: PepperTextView? = null

    @JvmField
    @BindView(R.id.fragment_credit_card_replacement_success_tv_text_bottom_content)
    var bottomContent: PepperTextView? = null

    @JvmField
    @BindView(R.id.fragment_credit_card_replacement_success_tv_at_bank)
    var contactLeumiButton: PepperTextView? = null

    @JvmField
    @BindView(R.id.fragment_credit_card_replacement_success_tv_caution_message)
    var cautionMessage: PepperTextView? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_credit_card_action_success, container, false)
        unbinder = ButterKnife.bind(this, view)

        // run and let add no logic here; the block only copies the action out of the arguments
        // into the field.
        argumentsAs(CreditCardReplacementArguments::class.java).creditCardDetails.run {
            argumentsAs(CreditCardReplacementArguments::class.java).creditCardReplacementAction.let {
                creditCardAction = it
            }
        }
        // Must follow both the binding and the action assignment, because the analytics switch and
        // the view updates depend on them.
        updateViewsForAction()
        return view
    }

    private fun updateViewsForAction() {

        // Only the analytics event varies with the action. An action outside the four cases tracks
        // nothing but still gets the same texts.
        when (creditCardAction) {
            CreditCardAction.RENEWAL -> analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_RENEWAL_SUCCESS_VIEW))
            CreditCardAction.CANCEL -> analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_CANCEL_SUCCESS_VIEW))
            CreditCardAction.FREEZE -> analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_FREEZE_SUCCESS_VIEW))
            CreditCardAction.UNFREEZE -> analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_UNFREEZE_SUCCESS_VIEW))

            else -> {  /* Do Nothing */ }
        }

        // These texts are the same for every action.
        topTitle?.text = getString(R.string.cc_action_success_generic_title)
        topContent?.text = getString(R.string.cc_action_success_generic_text)

        // Each of these four views is hidden whatever the action. Unbound, null views are skipped.
        bottomTitle?.let { setVisible(it, false) }

        bottomContent?.let { setVisible(it, false) }

        contactLeumiButton?.let { setVisible(it, false) }

        cautionMessage?.let { setVisible(it, false) }
    }

    @OnClick(R.id.fragment_credit_card_replacement_success_btn_continue)
    fun onClickContinueButton() {
        // Pushes a new main tabs screen instead of popping back through the card flow.
        val screen = MainTabsScreen()
        navigator.pushScreen(screen)
    }

    @OnClick(R.id.fragment_credit_card_replacement_success_btn_contact_leumi)
    fun onClickContactLeumiButton() {

        // Only cancel and renewal record a contact event. Freeze and unfreeze go straight to the
        // dialer without tracking.
        if (creditCardAction == CreditCardAction.CANCEL) {
            analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_CANCEL_SUCCESS_CONTACT_LEUMI))
        } else if (creditCardAction == CreditCardAction.RENEWAL) {
            analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_RENEWAL_SUCCESS_CONTACT_LEUMI))
        }

        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission. The
        // user still places the call.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + getString(R.string.leumi_card_service_phone))
        startActivity(callIntent)
    }

    override fun onBackPressed(): Boolean {
        // Back leads to a new main tabs screen, the same as Continue. Returning true marks the
        // press as consumed, so the previous screen is not shown.
        val screen = MainTabsScreen()
        navigator.pushScreen(screen)
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
