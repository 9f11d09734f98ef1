/*
 * Warns the user before a credit card is cancelled or frozen and, once they confirm and pass an
 * authentication step, sends the request. createView reads the card details, action and reason
 * code from the screen arguments and fills the texts through updateActionViews. Continue starts
 * SensitiveActionActivity for a result. onActivityResult then sends a block or freeze request
 * through CardEndpoint, or for other actions pushes the sending-request screen. Each request's
 * result arrives on the main thread and either pushes the success screen or passes the error to
 * ErrorHandler; pending requests live in subscriptions, which onDestroyView clears.
 */
package com.solletor.fragment.creditCard

import unnamed.toVisible

import unnamed.toGone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.activity.SensitiveActionActivity
import com.solletor.analytics.CreditCardActionEvent
import com.solletor.analytics.CreditCardActionEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.model.CreditCardDetails
import com.solletor.model.arguments.CreditCardReplacementArguments
import com.solletor.model.creditCard.CreditCardAction
import com.solletor.network.endpoint.CardEndpoint
import com.solletor.screen.CreditCardActionSendingRequestScreen
import com.solletor.screen.CreditCardActionSuccessScreen
import com.solletor.screen.MainTabsScreen
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import timber.log.Timber
import rx.functions.Action1
import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import rx.subscriptions.CompositeSubscription
import unnamed.DrawableHelper
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import unnamed.Identifiable

class CreditCardReplacementWarningFragment : BaseScreenFragment(), PepperToolbar.ActionListener {

    /**
     * These three are filled in createView and read later by onActivityResult and the request
     * callbacks; as lateinit properties, any read before createView throws.
     */
    private lateinit var creditCardDetails : CreditCardDetails
    private lateinit var creditCardAction: CreditCardAction
    private lateinit var creditCardReplacementReasonCode : String

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var endpoint: CardEndpoint

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Holds the pending endpoint requests. clear() in onDestroyView unsubscribes them so no
     * callback runs against a destroyed view, and it leaves the composite usable for requests made
     * after the view is recreated.
     */
    private val subscriptions = CompositeSubscription()

    @JvmField
    @BindView(R.id.toolbar)
    internal var toolbar: PepperToolbar? = null

    @JvmField
    @BindView(R.id.image_icon)
    internal var imageIcon: ImageView? = null

    @JvmField
    @BindView(R.id.title)
    internal var title: PepperTextView? = null

    @JvmField
    @BindView(R.id.content)
    internal var content: PepperTextView? = null

    @JvmField
    @BindView(R.id.hint)
    internal var abortMessage: PepperTextView? = null

    @JvmField
    @BindView(R.id.continue_button)
    internal var continueButton: PepperButton? = null

    @JvmField
    @BindView(R.id.loading)
    internal var progressView: PepperProgressView? = null

    public override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_credit_card_replacement_warning, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Cancel is the only toolbar action; onToolbarAction maps it to a back press.
        toolbar?.setActions(arrayOf(ToolbarAction.Cancel), this)

        creditCardDetails = argumentsAs(CreditCardReplacementArguments::class.java).creditCardDetails
        creditCardAction = argumentsAs(CreditCardReplacementArguments::class.java).creditCardReplacementAction
        // The reason code is passed to the block request and to both follow-up screens; the freeze
        // request does not send it.
        creditCardReplacementReasonCode = argumentsAs(CreditCardReplacementArguments::class.java).creditCardReplacementReasonCode

        // Must come after ButterKnife.bind and after creditCardAction is set, since it writes to
        // the bound views based on the action.
        updateActionViews()

        return view
    }

    /**
     * Sets the icon, title, body, abort hint and Continue label for CANCEL or FREEZE; for any
     * other action the views keep their layout values. Nothing changes if the fragment has no
     * activity, since the activity is the context used to load the drawable.
     */
    private fun updateActionViews() {
        activity?.let {
            when (creditCardAction) {
                CreditCardAction.CANCEL -> {
                    imageIcon?.setImageDrawable(DrawableHelper.getDrawable(it, R.drawable.icon_error))
                    title?.text = getString(R.string.cc_replacement_warning_cancel_title)
                    content?.text = getString(R.string.cc_replacement_warning_cancel_content)
                    abortMessage?.text = getString(R.string.cc_replacement_warning_cancel_abort)
                    continueButton?.text = getString(R.string.cc_replacement_warning_cancel_continue)
                }
                CreditCardAction.FREEZE -> {
                    imageIcon?.setImageDrawable(DrawableHelper.getDrawable(it, R.drawable.lock_pink))
                    title?.text = getString(R.string.cc_replacement_warning_freeze_title)
                    content?.text = getString(R.string.cc_replacement_warning_freeze_content)
                    abortMessage?.text = getString(R.string.cc_replacement_warning_freeze_abort)
                    continueButton?.text = getString(R.string.cc_replacement_warning_freeze_continue)
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 must match the one passed in onClickContinueButton; other codes go to the
        // base class.
        when (requestCode) {
            // result of the sensitive action authentication started in onClickContinueButton
            1 -> {

                when (resultCode) {
                    // Any other result code sends nothing and leaves this screen showing, so the
                    // user can try Continue again. CANCEL and FREEZE are sent from here; the other
                    // actions are sent and followed by the sending-request screen.
                    Activity.RESULT_OK -> {
                        when(creditCardAction){
                        CreditCardAction.CANCEL -> sendCancelRequest()
                        CreditCardAction.FREEZE -> sendFreezeRequest()
                        else -> navigator.pushScreen(CreditCardActionSendingRequestScreen(creditCardDetails, creditCardAction, creditCardReplacementReasonCode))
                        }
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shows the progress view, records an analytics event, then asks the endpoint to block the
     * card by its id with the reason code.
     */
    private fun sendCancelRequest() {
        progressView?.let {
            it.toVisible()
        }

        analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_RENEWAL_SEND_REQUEST_TO_LEUMI))


        // observeOn moves both callbacks to the main thread, where they touch the progress view
        // and the navigator. On success the success screen gets the same details, action and
        // reason code this screen received; on failure the error is logged and handed to
        // ErrorHandler with this fragment and setAllowFeed(true).
        subscriptions.add(endpoint.block(creditCardDetails.id,creditCardReplacementReasonCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<Void> {
                    override fun call(creditCards: Void?) {
                        progressView?.let { it.toGone() }
                        navigator.pushScreen(CreditCardActionSuccessScreen(creditCardDetails,creditCardAction,creditCardReplacementReasonCode))

                    }
                }, object : Action1<Throwable> {
                    override fun call(e: Throwable?) {
                        Timber.e(e, "failed sending cancel request")
                        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this@CreditCardReplacementWarningFragment, e).apply { setAllowFeed(true) })
                    }
                }))
    }

    /**
     * Same flow as sendCancelRequest, but calls endpoint.freeze with only the card id.
     */
    private fun sendFreezeRequest() {
        progressView?.let {
            it.toVisible()
        }

        analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_RENEWAL_SEND_REQUEST_TO_LEUMI))

        subscriptions.add(endpoint.freeze(creditCardDetails.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<Void> {
                    override fun call(creditCards: Void?) {
                        progressView?.let { it.toGone() }
                        navigator.pushScreen(CreditCardActionSuccessScreen(creditCardDetails,creditCardAction,creditCardReplacementReasonCode))

                    }
                }, object : Action1<Throwable> {
                    override fun call(e: Throwable?) {
                        Timber.e(e, "failed sending freeze request")
                        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this@CreditCardReplacementWarningFragment, e).apply { setAllowFeed(true) })
                    }
                }))
    }

    /**
     * Abort pushes a new MainTabsScreen rather than calling onBackPressed as the toolbar Cancel
     * does.
     */
    @OnClick(R.id.abort_button)
    fun onClickAbortButton(){
        navigator.pushScreen(MainTabsScreen())
    }

    @OnClick(R.id.continue_button)
    fun onClickContinueButton(){

        // Does nothing while the fragment is detached; this check also keeps requireActivity below
        // from throwing.
        if (activity != null) {

            // Actions other than CANCEL and FREEZE authenticate as CC_CANCEL without tracking, and
            // onActivityResult then hands them to the sending-request screen.
            val flowType : SensitiveActionActivity.SensitiveActionType = when(creditCardAction) {
                CreditCardAction.CANCEL -> {
                    analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_CANCEL_CONFIRM_WARNING))
                    SensitiveActionActivity.SensitiveActionType.CC_CANCEL
                }
                CreditCardAction.FREEZE -> {
                    analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_FREEZE_CONFIRM_WARNING))
                    SensitiveActionActivity.SensitiveActionType.CC_FREEZE
                }
                else -> {
                    SensitiveActionActivity.SensitiveActionType.CC_CANCEL
                }
            }

            // The result comes back to onActivityResult with request code 1, which decides what to
            // send.
            startActivityForResult(
                    SensitiveActionActivity.createIntent(requireActivity(),flowType),
                    1)
        }
    }

    override fun onDestroyView() {
        // Runs before super so pending requests are dropped while the bound views are still in
        // place.
        subscriptions.clear()
        super.onDestroyView()
    }

    protected override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Returns true only for Cancel, which acts as a back press; any other item, or null, returns
     * false.
     */
    override fun onToolbarAction(toolbarItem: Identifiable?): Boolean {
        if (toolbarItem === ToolbarAction.Cancel) {
            activity?.onBackPressed()
            return true
        }
        return false
    }

    companion object
}
