/*
 * Supplies the reason screen's title and its fixed list of closure reasons as soon as a view
 * attaches. It turns a chosen reason into navigation to the summary screen.
 */
package com.solletor.fragment.accountClosure

import com.solletor.R
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.screen.AccountClosureSummaryScreen
import javax.inject.Inject
import unnamed.ScreenNavigator

class AccountClosureReasonPresenter @Inject constructor(
    private val stringsMapper: ResourceStrings,
    private val navigator: ScreenNavigator
) : BasePresenter<AccountClosureReasonView>() {

    override fun attachView(mvpView: AccountClosureReasonView) {
        super.attachView(mvpView)
        view?.showTitle(stringsMapper.getString(R.string.account_closure_reason_toolbar_title))
        view?.showReasons(buildReasons())
    }

    override fun detachView() {
        super.detachView()
    }

    /**
     * Four fixed entries, shown in this order.
     */
    private fun buildReasons(): List<String> {
        return listOf(
            stringsMapper.getString(R.string.account_closure_reason_missing_items),
            stringsMapper.getString(R.string.account_closure_reason_what_is_it_good_for),
            stringsMapper.getString(R.string.account_closure_reason_service_disappointment),
            stringsMapper.getString(R.string.account_closure_reason_other)
        )
    }

    fun submitReason(reason: String) {
        // The reason text itself, not an index, is carried to the summary screen.
        navigator.pushScreen(AccountClosureSummaryScreen(reason))
    }
}
