/*
 * Drives the soldier salary intro screen. On attach it sets the toolbar title, logs a view event,
 * and fills the instructions once from the first user details the store emits, choosing the middle
 * line by gender. A click on the explain action logs a click event and pushes the salary transfer
 * menu screen. The one subscription lives in a composite that detach clears, so attach and detach
 * are expected to alternate.
 */
package com.solletor.feature.soldiersalary

import com.solletor.R
import com.solletor.analytics.SalaryTransferEvent
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.core.UserDetailsStore
import com.solletor.model.user.UserDetails
import com.solletor.model.user.UserDto
import com.solletor.screen.SalaryTransferMenuScreen
import rx.functions.Action1
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject

class SoldierSalaryIntroPresenter @Inject constructor(
        private val stringsMapper: ResourceStrings,
        private val navigator: ScreenNavigator,
        private val analytics: AnalyticsManager,
        private val userDetailsManager: UserDetailsStore
) : StatefulPresenter<SoldierSalaryFieldsView>() {

    /**
     * Holds the user details subscription. clear() is used instead of unsubscribe(), which keeps
     * it usable when the view attaches again.
     */
    private val subscriptions = CompositeSubscription()

    override fun attachView(mvpView: SoldierSalaryFieldsView) {
        super.attachView(mvpView)

        view?.showTitle(stringsMapper.getString(R.string.soldier_salary_toolbar_title))

        analytics.track(SalaryTransferEvent.Builder(SalaryTransferEvent.AnalyticsName.SALARY_TRANSFER_EXPLAIN_VIEW).build())

        // first() takes one emission and completes, so later changes to user details do not redraw
        // the list. The result is delivered on the main thread before it touches the view.
        subscriptions.add(userDetailsManager.createObservable()
            .first()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1<UserDetails> {
                // Only the second line depends on gender; the mail and conclusion lines are the
                // same for both.
                val instructionLines = when (it.gender) {
                    UserDto.UserGender.MALE -> {
                        listOf(
                            stringsMapper.getString(R.string.salary_transfer_instruction_mail),
                            stringsMapper.getString(R.string.salary_transfer_instruction_salary_update_male),
                            stringsMapper.getString(R.string.salary_transfer_instruction_conclusion)
                        )
                    }
                    UserDto.UserGender.FEMALE -> {
                        listOf(
                            stringsMapper.getString(R.string.salary_transfer_instruction_mail),
                            stringsMapper.getString(R.string.salary_transfer_instruction_salary_update_female),
                            stringsMapper.getString(R.string.salary_transfer_instruction_conclusion)
                        )
                    }
                }
                view?.showInstructions(instructionLines)
            }
        ))
    }

    override fun detachView() {
        // Unsubscribing first stops a pending user details result from arriving after the view is
        // released.
        subscriptions.clear()
        super.detachView()
    }

    fun getStringsMapper() = stringsMapper

    fun onExplainClicked() {
        analytics.track(SalaryTransferEvent.Builder(SalaryTransferEvent.AnalyticsName.SALARY_TRANSFER_EXPLAIN_CLICK).build())
        navigator.pushScreen(SalaryTransferMenuScreen())
    }
}
