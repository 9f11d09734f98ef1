/*
 * Shows the address confirmation step of a credit card replacement, with titles and button text
 * chosen by the replacement action. createView copies the card details, the action and the reason
 * code from the arguments into the presenter before attaching to it. The presenter then calls
 * showAction, showUserDetails, showLoading and showError, while clicks on change-address and
 * continue are passed back to it. showContactUs launches the sensitive-action screen with
 * CC_RENEWAL, and a RESULT_OK under REQUEST_CODE makes the presenter send the replacement request.
 */
package com.solletor.fragment.creditCard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.CreditCardReplacementArguments
import com.solletor.model.creditCard.CreditCardAction
import com.solletor.model.user.UserDetails
import com.solletor.activity.SensitiveActionActivity
import com.solletor.activity.SensitiveActionActivity.SensitiveActionType.CC_RENEWAL
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.toGone
import unnamed.toVisible

class CreditCardReplacementConfirmAddressFragment : BaseScreenFragment(),
    CreditCardActionView, PepperToolbar.ActionListener {

    @Inject lateinit var presenter: CreditCardReplacementPresenter
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var toolbarChatManager: HelpIconController

    @BindView(R.id.progressView) @JvmField var progressView: PepperProgressView? = null
    @BindView(R.id.address_content) @JvmField var addressContent: PepperTextView? = null
    @BindView(R.id.pepper_toolbar) @JvmField var toolbar: PepperToolbar? = null
    @BindView(R.id.top_title) @JvmField var topTitle: PepperTextView? = null
    @BindView(R.id.content_title) @JvmField var contentTitle: PepperTextView? = null
    @BindView(R.id.btn_continue) @JvmField var continueButton: PepperButton? = null


    override fun createView(inflater: LayoutInflater,
                            container: ViewGroup,
                            savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_credit_card_replacement_address_confirm,
            container, false)
        // Must run before the toolbar and text fields are used; until then they are null.
        unbinder = ButterKnife.bind(this, view)

        // All three values come from the same arguments object and are set on the presenter before
        // attachView, so they are in place when it receives the view.
        val creditCardDetails = argumentsAs(CreditCardReplacementArguments::class.java).creditCardDetails
        presenter.creditCardDetails = creditCardDetails
        val replacementAction = argumentsAs(CreditCardReplacementArguments::class.java).creditCardReplacementAction
        presenter.creditCardAction = replacementAction
        val replacementReason = argumentsAs(CreditCardReplacementArguments::class.java).creditCardReplacementReasonCode
        presenter.creditCardReplacementReasonCode = replacementReason

        presenter.attachView(this)
        // The toolbar gets no title here; only showAction sets one, for RENEWAL or CANCEL.
        toolbar?.setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this)
        // The !! throws if the layout has no view with the pepper_toolbar id.
        toolbarChatManager.bindToolbar(toolbar!!)

        return view
    }

    override fun showContactUs() {
        val intent = SensitiveActionActivity.createIntent(requireActivity(), CC_RENEWAL)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Other request codes go to super; a non-OK result under REQUEST_CODE is ignored, and no
     * request is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            // The sensitive action was confirmed by the user
            if (resultCode == Activity.RESULT_OK) {
                presenter.sendReplacementRequest()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @OnClick(R.id.btn_change_address)
    fun onClickChangeAddressButton() {
        presenter.onChangeAddressClicked()
    }

    @OnClick(R.id.btn_continue)
    fun onClickContinueButton() {
        presenter.onApproveAddressClicked()
    }

    /**
     * The presenter is detached and the help icon unbound before super, while the views are still
     * bound.
     */
    override fun onDestroyView() {
        presenter.detachView()
        toolbarChatManager.unbind()
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Each handled action sets the toolbar title, both texts and the button label; any other
     * action leaves the layout's default texts unchanged.
     */
    override fun showAction(creditCardAction: CreditCardAction) {

        when(creditCardAction) {
            CreditCardAction.RENEWAL -> {
                toolbar?.setTitle(R.string.cc_replacement_confirmation_renewal_toolbar_title)
                topTitle?.text = getString(R.string.cc_replacement_confirmation_renewal_info_title)
                contentTitle?.text = getString(R.string.cc_replacement_confirmation_renewal_info_content)
                continueButton?.text = getString(R.string.cc_replacement_confirmation_renewal_continue)
            }

            CreditCardAction.CANCEL -> {
                toolbar?.setTitle(R.string.cc_replacement_confirmation_cancel_toolbar_title)
                // The cancel variant uses the block-card strings for its titles but its own
                // strings for the toolbar and button.
                topTitle?.text = getString(R.string.cc_block_card_top_info_title)
                contentTitle?.text = getString(R.string.cc_block_card_top_info_content)
                continueButton?.text = getString(R.string.cc_replacement_confirmation_cancel_continue)
            }
            else -> {}
        }
    }

    override fun showUserDetails(userDetails: UserDetails?) {
        // A null userDetails sets the text to null, clearing the address.
        addressContent?.text = userDetails?.getFullAddress(requireContext())
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Back and Help are matched by identity and reported as handled; any other action returns
     * false.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        if (action === ToolbarAction.Back) {
            activity?.onBackPressed()
            return true
        } else if (action === ToolbarAction.Help) {
            presenter.onContactUsClicked()
            return true
        }
        return false
    }

    /**
     * The progress view is made visible while loading and gone otherwise.
     */
    override fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            progressView?.toVisible()
        } else {
            progressView?.toGone()
        }
    }

    override fun showError(throwable: Throwable) {
        val errorScreenParams = ErrorHandler.ErrorScreenParams(this, throwable)
        // allowFeed is set on the params before they are handed to the shared error handler.
        errorScreenParams.allowFeed = true
        errorHandler.handleError(errorScreenParams)
    }

    companion object {
        /**
         * onActivityResult compares the result's request code against this value to tell the
         * sensitive-action result apart from other results.
         */
        private const val REQUEST_CODE = 1
    }
}
