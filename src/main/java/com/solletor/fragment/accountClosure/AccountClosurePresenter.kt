/*
 * Sends an account closure request for the reason held in the screen arguments and shows the
 * outcome on the attached view. requestClosure shows progress, records the request time, then
 * subscribes to the closure call. Results are observed on the Android main thread so that view
 * calls run on the UI thread. Success navigates to a success screen and failure passes the error
 * to the view. All subscriptions live in one composite that detachView clears.
 */
package com.solletor.fragment.accountClosure

import com.solletor.R
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.arguments.AccountClosureSummaryArguments
import com.solletor.model.successScreen.SuccessCta
import com.solletor.network.endpoint.CloseAccountApi
import com.solletor.network.endpoint.CloseAccountRequest
import com.solletor.screen.SuccessScreen
import com.solletor.util.PreferencesStore
import javax.inject.Inject
import rx.functions.Action1
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription

class AccountClosurePresenter @Inject constructor(private val endpoint: CloseAccountApi,
                                                  private val preferences: PreferencesStore,
                                                  private val stringsMapper: ResourceStrings,
                                                  private val navigator: ScreenNavigator) : BasePresenter<AccountClosureSummaryView>() {

    /**
     * Must be set before requestClosure runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var arguments: AccountClosureSummaryArguments

    private val subscriptions = CompositeSubscription()

    fun requestClosure() {
        view?.showProgress(true)
        // Stored as soon as the request starts, whatever its outcome.
        preferences.lastCloseAccountTime = System.currentTimeMillis()
        val reason = arguments.reason

        subscriptions.add(endpoint.closeAccount(CloseAccountRequest(reason))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 {
                    view?.showProgress(false)
                    // Progress is hidden first, then a success screen opens on the back stack with
                    // a button that returns to the main tabs screen.
                    navigator.showScreenWithBackStack(
                            SuccessScreen.Builder(stringsMapper.getString(R.string.account_closure_request_success))
                                    .setSubtitleText(stringsMapper.getString(R.string.account_closure_request_description))
                                    .setButtonText(stringsMapper.getString(R.string.close))
                                    .setCtaHandler(SuccessCta.BACK_MAIN_TABS_SCREEN)
                                    .build()
                    )
                },
                        Action1 { throwable ->
                            view?.showProgress(false)
                            view?.showError(throwable)
                        }))
    }

    override fun attachView(mvpView: AccountClosureSummaryView) {
        super.attachView(mvpView)
        // super sets the view first; without that, view would still be null here and the toolbar
        // would not be set up.
        view?.setupToolbar()
    }

    override fun detachView() {
        // clear unsubscribes pending calls but leaves the composite usable, so a later attach and
        // requestClosure can add new subscriptions.
        subscriptions.clear()
        super.detachView()
    }
}
