/*
 * Drives the in-progress step of a card action. createView copies the card details, action and
 * reason code from the arguments into the injected presenter, attaches this fragment as the
 * presenter's view, and then fills the title and body text for the action. The presenter's
 * fragment navigator is given this fragment's child fragment manager on resume, and its stack is
 * cleared on pause. Child screens call back through onBalanceTapped and onUsageTapped, which map
 * to retry and showActionError on the presenter.
 */
package com.solletor.fragment.creditCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.CoreMarker
import com.solletor.core.UserDetailsStore
import com.solletor.model.arguments.CreditCardReplacementArguments
import com.solletor.model.creditCard.CreditCardAction
import com.telreto.common.widget.PepperTextView

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.ApplicationComponent

/**
 * Shows in-progress texts while a card action is sent. It also implements
 * TransactionHeaderCallbacks, so a nested error screen can retry or report through the
 * presenter.
 */
class CreditCardActionSendingRequestFragment : BaseScreenFragment(),
    CoreMarker, TransactionHeaderCallbacks {


    /**
     * presenter is lateinit and is used from createView onward, so injection must happen first.
     */
    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    @Inject
    internal lateinit var presenter: CreditCardActionPresenter

    @Inject
    internal lateinit var userDetailsStore: UserDetailsStore

    @JvmField
    @BindView(R.id.fragment_credit_card_replacement_sending_request_title)
    var title: PepperTextView? = null

    @JvmField
    @BindView(R.id.fragment_credit_card_replacement_sending_request_content)
    var content: PepperTextView? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_credit_card_replacement_sending_request, container, false)
        unbinder = ButterKnife.bind(this, view)

        // All three presenter fields are set before attachView, so the presenter already holds the
        // card details, action and reason code when it gets its view.
        presenter.creditCardDetails = argumentsAs(CreditCardReplacementArguments::class.java).creditCardDetails
        presenter.creditCardAction = argumentsAs(CreditCardReplacementArguments::class.java).creditCardReplacementAction
        presenter.creditCardReplacementReasonCode = argumentsAs(CreditCardReplacementArguments::class.java).creditCardReplacementReasonCode
        // Must be paired with detachView in onDestroyView so the presenter does not keep a
        // destroyed view.
        presenter.attachView(this)

        updateTexts()

        return view
    }

    /**
     * Reads the action back from the presenter, so it only works after createView has assigned it.
     * An action outside the four cases leaves both texts unchanged. Null view bindings are
     * skipped.
     */
    private fun updateTexts() {
        when (presenter.creditCardAction) {

            CreditCardAction.RENEWAL -> {
                title?.text = getString(R.string.cc_replacement_sending_request_renewal_title)
                content?.text = getString(R.string.cc_replacement_sending_request_renewal_content)
            }

            CreditCardAction.CANCEL -> {
                title?.text = getString(R.string.cc_replacement_sending_request_cancel_title)
                content?.text = getString(R.string.cc_replacement_sending_request_cancel_content)
            }

            CreditCardAction.FREEZE -> {
                title?.text = getString(R.string.cc_replacement_sending_request_freeze_title)
                content?.text = getString(R.string.cc_replacement_sending_request_freeze_content)
            }

            CreditCardAction.UNFREEZE -> {
                title?.text = getString(R.string.cc_replacement_sending_request_unfreeze_title)
                content?.text = getString(R.string.cc_replacement_sending_request_unfreeze_content)
            }
            else -> {   /* Do Nothing */   }
        }
    }

    /**
     * Reached from a child error screen's hide tap.
     */
    override fun onBalanceTapped() {
        presenter.retryCardAction()
    }

    /**
     * Reached from a child error screen's contact tap, after that screen has recorded its
     * analytics event.
     */
    override fun onUsageTapped() {
        presenter.showActionError()
    }

    override fun onDestroyView() {
        // Detaches before the base teardown runs, so the presenter stops addressing this view
        // while it is being destroyed.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onPause() {
        // Clears the child stack on every pause. Together with onResume, the navigator is given
        // this fragment's child fragment manager again each time the fragment comes back.
        presenter.fragmentNavigator.clearStack()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.fragmentNavigator.attachFragmentManager(childFragmentManager)
    }

}
