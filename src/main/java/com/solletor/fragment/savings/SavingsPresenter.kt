/*
 * Loads the user's account and the savings products offered for it, shows them, and routes a
 * chosen product either to the next screen or to a warning. Attaching a view starts the load,
 * which chains the account stream into the savings request for the first account. The result is
 * stored and pushed to the view on the main thread. Selecting a product reads the stored account
 * and savings, so selection has to follow a successful load. One composite holds the subscriptions
 * and is cleared on detach.
 */
package com.solletor.fragment.savings

import com.solletor.R
import com.solletor.core.BankAccountsStore
import com.solletor.core.ResourceStrings
import com.solletor.core.BasePresenter
import com.solletor.model.BankAccountDetails
import com.solletor.model.savings.AvailableSavings
import com.solletor.model.savings.Saving
import com.solletor.model.savings.SavingType
import com.solletor.network.endpoint.SavingsEndpoint
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.NewSavingPurposeScreen
import com.solletor.screen.NewSavingWarningSubScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler

import javax.inject.Inject

import timber.log.Timber

import rx.subscriptions.CompositeSubscription
import unnamed.ScreenNavigator
import unnamed.FragmentRouter
import rx.android.schedulers.AndroidSchedulers

class SavingsPresenter @Inject constructor(

        private val activityNavigator: ScreenNavigator,
        private val fragmentNavigator: FragmentRouter,
        private val bankAccountsManager: BankAccountsStore,
        private val savingsEndpoint: SavingsEndpoint,
        private val errorHandler: ErrorHandler,
        private val stringsMapper: ResourceStrings

) : BasePresenter<SavingsView>() {

    /**
     * Holds the load subscription. clear() on detach unsubscribes it but leaves the composite
     * usable for the next attach.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Set only inside loadAvailableSavings. Reading either one before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var availableSavings: AvailableSavings
    private lateinit var accountDetails: BankAccountDetails

    override fun attachView(mvpView: SavingsView) {
        super.attachView(mvpView)

        // Every attach, including a re-attach after detach, starts a fresh load.
        loadAvailableSavings()
    }

    fun getFragmentNavigator() = fragmentNavigator

    override fun detachView() {
        subscriptions.clear()
        super.detachView()
    }

    fun onSavingSelected(saving: Saving) {
        when (saving.productType) {
            // ONE_TIME and FLEXIBLE go through the eligibility check. Every other type, MONTHLY
            // here, goes straight to the purpose screen.
            SavingType.ONE_TIME, SavingType.FLEXIBLE -> handleEligibility(saving)
            else -> {
                val savingMaxAllowedDepositValue = availableSavings.savingMaxAllowedDepositValue
                val workingBalance = accountDetails.workingBalance
                activityNavigator.pushScreen(NewSavingPurposeScreen(saving, savingMaxAllowedDepositValue, workingBalance))
            }
        }
    }

    private fun handleEligibility(saving: Saving) {
        // When the product has no eligibility object, nothing happens. Status "13" and status "12"
        // each show a warning screen on the back stack with its own title, and any other status
        // continues to the purpose screen.
        saving.eligibility?.let {
            when (it.status) {
                "13" -> {
                    val title = stringsMapper.getString(R.string.savings_store_item_one_time_error_not_enough_money)
                    val buttonTitle = stringsMapper.getString(R.string.savings_store_item_one_time_error_button)
                    fragmentNavigator.showScreenWithBackStack(NewSavingWarningSubScreen(title, null, null, buttonTitle))
                }
                "12" -> {
                    val title = stringsMapper.getString(R.string.savings_store_item_one_time_error_second_time)
                    val buttonTitle = stringsMapper.getString(R.string.savings_store_item_one_time_error_button)
                    fragmentNavigator.showScreenWithBackStack(NewSavingWarningSubScreen(title, null, null, buttonTitle))
                }
                else -> {
                    val savingMaxAllowedDepositValue = availableSavings.savingMaxAllowedDepositValue
                    val workingBalance = accountDetails.workingBalance
                    activityNavigator.pushScreen(NewSavingPurposeScreen(saving, savingMaxAllowedDepositValue, workingBalance))
                }
            }
        }
    }

    fun loadAvailableSavings() {
        val disposable = bankAccountsManager.createObservable()
                .flatMap { details1 ->
                    accountDetails = details1[0]
                    savingsEndpoint.getAvailableSavings(details1[0].id)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ availableSavings ->
                    view?.showLoading(false)
                    this.availableSavings = availableSavings
                    view?.showAvailableSavings(availableSavings)
                    Timber.d("got available savings")
                }) { throwable ->
                    view?.showLoading(false)
                    Timber.e("failed loading available savings")

                    // The account is unknown when loading the accounts failed
                    val errorScreenParams = view?.mapError(SavingLoadStep.LOAD_DATA, throwable,
                            if (::accountDetails.isInitialized) accountDetails.id else null)
                    errorHandler.handleError(errorScreenParams)
                }

        subscriptions.add(disposable)
    }

    fun openMainTabs() {
        activityNavigator.pushScreen(MainTabsScreen())
    }

    fun openContactUs() {
        activityNavigator.pushScreen(ContactUsScreen("OPEN_SAVING_STORE"))
    }

    companion object
}
