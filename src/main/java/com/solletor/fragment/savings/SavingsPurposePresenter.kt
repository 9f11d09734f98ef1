/*
 * Holds the product picked in the store and lets the user name the new saving before moving on to
 * the content screen. readArguments must run before attachView, because attaching reads the
 * product type to log an analytics event and to show that type's default title. When the user
 * confirms, the typed text or the default title is sent on together with the stored arguments.
 */
package com.solletor.fragment.savings

import com.solletor.R
import com.solletor.analytics.NewSavingsEvent
import com.solletor.analytics.NewSavingsEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.arguments.NewSavingPurposeArguments
import com.solletor.model.savings.Saving
import com.solletor.model.savings.SavingType
import com.solletor.screen.NewSavingContentScreen
import com.solletor.screen.contactUs.ContactUsScreen

import javax.inject.Inject

import unnamed.AnalyticsManager
import rx.subscriptions.CompositeSubscription
import unnamed.ScreenNavigator

class SavingsPurposePresenter @Inject constructor(

        private val navigator: ScreenNavigator,
        private val analytics: AnalyticsManager,
        private val stringsMapper: ResourceStrings

) : BasePresenter<SavingsPurposeView>() {

    private lateinit var saving: Saving
    private var savingMaxAllowedDepositValue: Double = 0.0
    private var workingAccountBalance: Double = 0.0
    /**
     * Stays null unless the arguments supply a default amount, and is only passed through to the
     * next screen.
     */
    private var defaultAmount = null as Float?

    private val subscriptions = CompositeSubscription()

    fun readArguments(arguments: NewSavingPurposeArguments) {
        saving = arguments.saving
        savingMaxAllowedDepositValue = arguments.savingMaxAllowedDepositValue
        workingAccountBalance = arguments.workingAccountBalance
        defaultAmount = arguments.defaultAmount
    }

    override fun detachView() {
        subscriptions.clear()
        super.detachView()
    }

    override fun attachView(mvpView: SavingsPurposeView) {
        super.attachView(mvpView)
        analytics.track(NewSavingsEventFactory.create(NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_NAME, saving.productType.toString()))

        showDefaultPurposeTitle()
    }

    fun openContactUs() {
        navigator.pushScreen(ContactUsScreen("OPEN_SAVING_PURPOSE"))
    }

    fun onPurposeEntered(currentPurposeText: String) {
        view?.hideKeyboard()
        val purposeText =
                if (currentPurposeText.isNotEmpty())
                    // Trims characters up to the space code from both ends, so " Car " becomes
                    // "Car". Only an exactly empty input takes the default, so input made only of
                    // spaces becomes an empty purpose.
                    currentPurposeText.trim { it <= ' ' }
                else
                    when (saving.productType) {
                        SavingType.MONTHLY -> stringsMapper.getString(R.string.fragment_saving_open_purpose_monthly_default_title)
                        SavingType.ONE_TIME -> stringsMapper.getString(R.string.fragment_saving_open_purpose_one_time_default_title)
                        SavingType.FLEXIBLE -> stringsMapper.getString(R.string.fragment_saving_open_purpose_flexible_default_title)
                    }
        navigator.pushScreen(NewSavingContentScreen(purposeText, saving, savingMaxAllowedDepositValue, workingAccountBalance, defaultAmount))
    }

    private fun showDefaultPurposeTitle() {
        val purposeTitle = when (saving.productType) {
            SavingType.MONTHLY -> stringsMapper.getString(R.string.fragment_saving_open_purpose_monthly_default_title)
            SavingType.ONE_TIME -> stringsMapper.getString(R.string.fragment_saving_open_purpose_one_time_default_title)
            SavingType.FLEXIBLE -> stringsMapper.getString(R.string.fragment_saving_open_purpose_flexible_default_title)
        }
        view?.showPurposeTitle(purposeTitle)
    }

    companion object
}
