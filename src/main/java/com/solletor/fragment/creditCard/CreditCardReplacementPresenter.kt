/*
 * Presenter for the address confirmation step shared by card renewal and card cancellation;
 * creditCardAction decides which analytics events fire and where each button leads.
 * creditCardDetails and creditCardAction, plus creditCardReplacementReasonCode wherever it is
 * passed on, must be set before use, and attachView reads creditCardAction at once. On attach it
 * shows the action and streams user details. sendReplacementRequest calls the renew endpoint and
 * opens the success screen, and detachView releases the subscriptions.
 */
package com.solletor.fragment.creditCard

import com.solletor.analytics.CreditCardActionEvent.AnalyticsName.CC_ACTION_CANCEL_APPROVE_ADDRESS
import com.solletor.analytics.CreditCardActionEvent.AnalyticsName.CC_ACTION_CANCEL_CHANGE_ADDRESS
import com.solletor.analytics.CreditCardActionEvent.AnalyticsName.CC_ACTION_RENEWAL_APPROVE_ADDRESS
import com.solletor.analytics.CreditCardActionEvent.AnalyticsName.CC_ACTION_RENEWAL_CHANGE_ADDRESS
import com.solletor.analytics.CreditCardActionEvent.AnalyticsName.CC_ACTION_RENEWAL_SEND_REQUEST_TO_LEUMI
import com.solletor.analytics.CreditCardActionEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.UserDetailsStore
import com.solletor.model.CreditCardDetails
import com.solletor.model.creditCard.CreditCardAction
import com.solletor.network.endpoint.CardEndpoint
import com.solletor.screen.CreditCardActionSuccessScreen
import com.solletor.screen.CreditCardReplacementWarningScreen
import com.solletor.screen.contactUs.ContactUsScreen
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription

class CreditCardReplacementPresenter @Inject constructor(private val navigator: ScreenNavigator, private val analytics: AnalyticsManager, private val  userDetailsManager: UserDetailsStore) : BasePresenter<CreditCardActionView>() {

    lateinit var creditCardDetails: CreditCardDetails
    lateinit var creditCardAction : CreditCardAction
    lateinit var creditCardReplacementReasonCode : String

    /**
     * Unlike the constructor dependencies, the endpoint is field-injected and is used only by
     * sendReplacementRequest.
     */
    @Inject
    lateinit var endpoint : CardEndpoint

    private val subscriptions = CompositeSubscription()

    override fun detachView() {
        subscriptions.unsubscribe()
        super.detachView()
    }

    /**
     * Actions other than RENEWAL and CANCEL match neither branch, so nothing is tracked and
     * nothing opens.
     */
    fun onChangeAddressClicked(){
        if(creditCardAction == CreditCardAction.RENEWAL) {
            analytics.track(CreditCardActionEventFactory.create(CC_ACTION_RENEWAL_CHANGE_ADDRESS))
            navigator.pushScreen(ContactUsScreen("CREDIT_CARD_RENEWAL_CONFIRMATION"))
        }
        else if (creditCardAction == CreditCardAction.CANCEL){
            analytics.track(CreditCardActionEventFactory.create(CC_ACTION_CANCEL_CHANGE_ADDRESS))
            navigator.pushScreen(ContactUsScreen("CREDIT_CARD_CANCEL_CONFIRMATION"))
        }
    }

    fun onApproveAddressClicked(){

        // Approving a renewal sends no request here; it only asks the view to show contact-us.
        // Approving a cancellation moves to the warning screen and carries the reason code chosen
        // earlier.
        when(creditCardAction) {
            CreditCardAction.RENEWAL -> {
                //track event

                analytics.track(CreditCardActionEventFactory.create(CC_ACTION_RENEWAL_APPROVE_ADDRESS))
                view?.showContactUs()
            }

            CreditCardAction.CANCEL ->{
                analytics.track(CreditCardActionEventFactory.create(CC_ACTION_CANCEL_APPROVE_ADDRESS))
                navigator.pushScreen(CreditCardReplacementWarningScreen(creditCardDetails, creditCardAction, creditCardReplacementReasonCode))
            }

            else -> {}
        }

    }

    /**
     * Same routing as onChangeAddressClicked, without analytics.
     */
    fun onContactUsClicked(){
        if(creditCardAction == CreditCardAction.RENEWAL) {
            navigator.pushScreen(ContactUsScreen("CREDIT_CARD_RENEWAL_CONFIRMATION"))
        }
        else if (creditCardAction == CreditCardAction.CANCEL){
            navigator.pushScreen(ContactUsScreen("CREDIT_CARD_CANCEL_CONFIRMATION"))
        }
    }

    fun sendReplacementRequest(){

        // show loading
        view?.showLoading(true)
        // The renewal event is tracked on every call, whatever creditCardAction is, and before the
        // result is known. The request goes to endpoint.renew, and on success the current action
        // and reason code are passed to the success screen.
        analytics.track(CreditCardActionEventFactory.create(CC_ACTION_RENEWAL_SEND_REQUEST_TO_LEUMI))

        // send replacement request
        subscriptions.add(endpoint.renew(creditCardDetails.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success ->
                    // hide progress
                    view?.showLoading(false)
                    // show success screen
                    navigator.pushScreen(CreditCardActionSuccessScreen(creditCardDetails, creditCardAction, creditCardReplacementReasonCode))

                }, { failure ->
                    Timber.e(failure, "failed sending replacement request")
                    // hide progress
                    view?.showLoading(false)
                    // On failure the spinner is hidden before the error is shown, and the user
                    // stays on this screen.
                    view?.showError(failure)
                }))

    }

    override fun attachView(mvpView: CreditCardActionView) {
        super.attachView(mvpView)

        // Called directly on mvpView right after super.attachView, so creditCardAction must
        // already be assigned.
        mvpView.showAction(creditCardAction)

        // observe user details
        subscriptions.add(userDetailsManager.createObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userDetails ->
                    // update view
                    view?.showUserDetails(userDetails)
                }))


    }
}
