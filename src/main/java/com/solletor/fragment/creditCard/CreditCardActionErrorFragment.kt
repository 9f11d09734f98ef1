/*
 * Builds the failure screen for a card action. createView inflates and binds the layout, reads the
 * action from the arguments, keeps the parent fragment as the callback target, and then sets a
 * title and records a view event for that action. Both button handlers pass the tap to the parent;
 * the contact handler first records a contact event for the action. The toolbar Cancel action
 * falls back to the hosting activity's back press. The action field is read by both the title
 * logic and the contact handler, so createView must set it before either runs.
 */
package com.solletor.fragment.creditCard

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
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.CreditCardReplacementArguments
import com.solletor.model.creditCard.CreditCardAction
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.ScreenNavigator
import unnamed.Identifiable

/**
 * Error screen for a failed card action. It shows a title for the action and passes both button
 * taps to the parent fragment, which must implement TransactionHeaderCallbacks.
 */
class CreditCardActionErrorFragment : BaseScreenFragment(), PepperToolbar.ActionListener {

    /**
     * analytics is lateinit, so this injection must happen before createView reaches
     * updateTitleForAction, or the track call throws.
     */
    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    @Inject
    internal lateinit var analytics: AnalyticsManager

    private lateinit var creditCardAction: CreditCardAction
    /**
     * Assigned only in createView. It is nullable, so the button handlers do nothing if it was
     * never set.
     */
    private var callback: TransactionHeaderCallbacks? = null

    @JvmField
    @BindView(R.id.fragment_credit_card_replacement_error_toolbar)
    var toolbar: PepperToolbar? = null

    @JvmField
    @BindView(R.id.fragment_credit_card_replacement_error_text)
    var messageTitle: PepperTextView? = null


    /**
     * Each known action gets its own fail-view event and error title. For example, FREEZE tracks
     * CC_ACTION_FREEZE_FAIL_VIEW and shows the freeze error title. Any other action leaves the
     * title untouched and tracks nothing. messageTitle is null-safe, but the event is tracked even
     * when the view is not bound.
     */
    private fun updateTitleForAction() {
        when (creditCardAction) {
            CreditCardAction.RENEWAL -> {
                analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_RENEWAL_FAIL_VIEW))
                messageTitle?.text = getString(R.string.cc_replacement_error_renewal_title)
            }

            CreditCardAction.CANCEL -> {
                analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_CANCEL_FAIL_VIEW))
                messageTitle?.text = getString(R.string.cc_replacement_error_cancel_title)
            }

            CreditCardAction.FREEZE -> {
                analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_FREEZE_FAIL_VIEW))
                messageTitle?.text = getString(R.string.cc_replacement_error_freeze_title)
            }

            CreditCardAction.UNFREEZE -> {
                analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_UNFREEZE_FAIL_VIEW))
                messageTitle?.text = getString(R.string.cc_replacement_error_unfreeze_title)
            }
            else -> {  /* Do Nothing */ }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_credit_card_replacement_error, container, false)
        // Binding must come before the toolbar and title are touched. Otherwise the nullable view
        // fields are still null and the safe calls silently skip them.
        unbinder = ButterKnife.bind(this, view)

        // Registers this fragment as the listener, so the toolbar's Cancel tap reaches
        // onToolbarAction.
        toolbar?.setActions(arrayOf(ToolbarAction.Cancel), this)

        argumentsAs(CreditCardReplacementArguments::class.java).creditCardDetails.run {
            creditCardAction = argumentsAs(CreditCardReplacementArguments::class.java).creditCardReplacementAction

            // The cast throws if there is no parent fragment or if it does not implement
            // TransactionHeaderCallbacks, which makes view creation fail. It must come before any
            // button tap can be forwarded.
            callback = parentFragment as TransactionHeaderCallbacks
            // Runs after the action is assigned, because the when switch reads the lateinit field.
            updateTitleForAction()
        }
        return view
    }

    @OnClick(R.id.fragment_credit_card_replacement_error_tap_to_hide)
    fun onClickActionButton() {
        callback?.onBalanceTapped()
    }

    @OnClick(R.id.fragment_credit_card_replacement_error_talk_to_bank_button)
    fun onClickTalkToUsButton() {
        when (creditCardAction) {
            CreditCardAction.CANCEL -> analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_CANCEL_FAIL_CONTACT_PEPPER))
            CreditCardAction.RENEWAL -> analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_RENEWAL_FAIL_CONTACT_PEPPER))
            CreditCardAction.FREEZE -> analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_FREEZE_FAIL_CONTACT_PEPPER))
            CreditCardAction.UNFREEZE -> analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_UNFREEZE_FAIL_CONTACT_PEPPER))
            else -> {  /* Do Nothing */ }
        }

        callback?.onUsageTapped()
    }

    @Inject
    internal lateinit var navigator: ScreenNavigator

    /**
     * Only the Cancel action registered in createView is handled. Any other identifier is reported
     * as not handled by returning false.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        return when (action) {
            ToolbarAction.Cancel -> {
                // activity is null once the fragment is detached. In that case nothing happens,
                // but the tap is still reported as handled.
                activity?.onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
