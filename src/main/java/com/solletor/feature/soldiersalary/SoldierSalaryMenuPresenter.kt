/*
 * Sets up the soldier-salary menu screen and sends the user down one of its paths. On attach it
 * titles the toolbar, reads the user's gender once to pick the gendered title, button text and
 * images, and logs an intro view. The soldier choice logs a click and opens the salary flow. The
 * citizen choice logs a click, reads the bank accounts once and asks the view to send a prefilled
 * mail. Both store reads share one CompositeSubscription, which detachView clears.
 */
package com.solletor.feature.soldiersalary

import com.solletor.R
import com.solletor.analytics.SalaryTransferEvent
import com.solletor.core.BankAccountsStore
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.core.UserDetailsStore
import com.solletor.model.BankAccountDetails
import com.solletor.model.user.UserDto
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.SoldierSalaryParentScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.FinanceFormatter
import javax.inject.Inject
import unnamed.AnalyticsManager
import rx.schedulers.Schedulers
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription
import rx.android.schedulers.AndroidSchedulers

class SoldierSalaryMenuPresenter @Inject constructor(
        private val stringsMapper: ResourceStrings,
        private val userDetailsManager: UserDetailsStore,
        private val bankAccountsManager: BankAccountsStore,
        private val navigator: ScreenNavigator,
        private val analytics: AnalyticsManager
) : StatefulPresenter<SoldierSalaryMenuView>() {

    /**
     * Holds the store subscriptions of the current attach; clear() in detachView empties it but
     * leaves it usable for the next attach.
     */
    private var disposables = CompositeSubscription()

    override fun attachView(mvpView: SoldierSalaryMenuView) {
        super.attachView(mvpView)
        view?.setToolbarTitle(stringsMapper.getString(R.string.soldier_salary_toolbar_title))
        // first() takes a single emission, so later user-detail changes do not restyle the menu;
        // observeOn moves the callback to the main thread before it touches the view.
        disposables.add(userDetailsManager.createObservable()
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { userDetails ->
                    when(userDetails.gender){
                        UserDto.UserGender.MALE -> {
                            view?.setMenuTitle(stringsMapper.getString(R.string.salary_transfer_menu_title_male))
                            view?.setCitizenButtonText(stringsMapper.getString(R.string.salary_transfer_menu_male_im_citizen_button_text))
                            view?.setSoldierImages(R.drawable.salary_transfer_soldier_male, R.drawable.salary_transfer_citizen_male)
                        }
                        UserDto.UserGender.FEMALE -> {
                            view?.setMenuTitle(stringsMapper.getString(R.string.salary_transfer_menu_title_female))
                            view?.setCitizenButtonText(stringsMapper.getString(R.string.salary_transfer_menu_female_im_citizen_button_text))
                            view?.setSoldierImages(R.drawable.salary_transfer_soldier_female, R.drawable.salary_transfer_citizen_female)
                        }
                    }
                })
        // Tracked on every attach, so reattaching logs another intro view.
        analytics.track(SalaryTransferEvent
                .Builder(SalaryTransferEvent.AnalyticsName.SALARY_TRANSFER_INTRO_VIEW)
                .build())
    }

    override fun detachView() {
        // Clearing before super.detachView drops pending reads, so no result arrives after the
        // view is gone.
        disposables.clear()
        super.detachView()
    }

    fun openSoldierSalaryIntro() {
        // Uses the same event name as sendSalaryTransferMail; only the depositor parameter,
        // SOLDIER here and CITIZEN there, tells the two choices apart.
        analytics.track(SalaryTransferEvent
                .Builder(SalaryTransferEvent.AnalyticsName.SALARY_TRANSFER_INTRO_CLICK)
                .salaryDepositor(SalaryTransferEvent.DepositorParameter.SOLDIER)
                .build())
        navigator.pushScreen(SoldierSalaryParentScreen())
    }

    fun openMainTabs() {
        navigator.pushScreen(MainTabsScreen())
    }

    fun openContactUs() {
        navigator.pushScreen(ContactUsScreen("TRANSFER_SALARY"))
    }

    fun sendSalaryTransferMail() {
        analytics.track(SalaryTransferEvent
                .Builder(SalaryTransferEvent.AnalyticsName.SALARY_TRANSFER_INTRO_CLICK)
                .salaryDepositor(SalaryTransferEvent.DepositorParameter.CITIZEN)
                .build())
        // subscribeOn subscribes to the store on the io scheduler, while observeOn delivers the
        // accounts on the main thread where the view is called.
        disposables.add(bankAccountsManager.createObservable()
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe{ bankAccounts : List<BankAccountDetails> ->
                    val bankAccount = bankAccounts.first { it.type == BankAccountDetails.Type.LDB }
                    // Only the first account of type LDB is used; its iban goes through
                    // extractLastSegment to give the number placed in the mail.
                    val bankAccountNumber = FinanceFormatter.extractLastSegment(bankAccount.iban)
                    val subject = stringsMapper.getString(R.string.salary_transfer_mail_subject)
                    // The template is filled in order with the fixed strings "10" and "601" and
                    // then the account number; the same two strings go to shareDocument in
                    // SoldierSalarySignaturePresenter.
                    val message = String.format(
                            stringsMapper.getString(R.string.salary_transfer_mail_content),
                            "10",
                            "601",
                            bankAccountNumber)
                    view?.sendSalaryMail(subject, message)
                })
    }

    companion object

}
