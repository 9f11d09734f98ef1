/*
 * Feeds a TipsView with tips and account data once it is attached. The first user-details emission
 * builds the tip list, filtered by age, and passes it both wrapped for paging and plain. The
 * combined card and account stores set the first account id and the first active card id, then
 * reveal content. The arguments must be set before attaching, and detachView drops both
 * subscriptions.
 */
package com.solletor.fragment.tips

import com.solletor.core.BankAccountsStore
import com.solletor.core.BasePresenter
import com.solletor.core.CreditCardsStore
import com.solletor.core.UserDetailsStore
import com.solletor.model.arguments.TipsArguments
import com.solletor.model.user.CreditCardStatus
import javax.inject.Inject
import timber.log.Timber
import rx.functions.Action1
import unnamed.ManagerCombiner
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class TipsPresenter @Inject
constructor(private val userDetailsManager: UserDetailsStore,
            private val bankAccountsManager: BankAccountsStore,
            private val creditCardsManager: CreditCardsStore) : BasePresenter<TipsView>() {

    // It must be assigned before the first user-details emission reaches attachView, or reading
    // page throws.
    lateinit var arguments: TipsArguments

    private val subscriptions = CompositeSubscription()

    override fun attachView(mvpView: TipsView) {
        super.attachView(mvpView)

        // first() takes a single emission, so tips are built once per attach.
        subscriptions.add(userDetailsManager.createObservable()
                .first()
                .subscribe { details ->
                    val list = buildWrappedTips()
                    view?.showTipsForPage(list, arguments.page)
                    view?.showTips(availableTips())
                })

        subscriptions.add(ManagerCombiner.combineLatest(creditCardsManager, bankAccountsManager)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ey ->
                    view?.setBankAccountId(null)
                    if (ey.second.isNotEmpty()) {
                        view?.setBankAccountId(ey.second[0].id.toString())
                    }

                    // Null stays set when no card is CARD_ACTIVE.
                    view?.setCreditCardId(null)
                    for (details in ey.first) {
                        if (details.status != CreditCardStatus.CARD_ACTIVE) {
                            continue
                        }

                        view?.setCreditCardId(details.id)
                        break // Only the first active card is used if an account has multiple active cards
                    }

                    view?.showContent()

                }, TipsErrorHandler))
    }

    override fun detachView() {
        // clear() keeps the composite usable, so a later attachView can add new subscriptions.
        subscriptions.clear()
        super.detachView()
    }

    private fun buildWrappedTips(): List<TipItem> {
        val list = availableTips()

        // We need to wrap the array items to allow the user to wrap around
        // from first to last, without it looking awkward.
        return listOf(list.last()) + list + list.first()
    }

    private fun availableTips(): List<TipItem> {
        // Both branches keep TipItem declaration order; young users lose only the two card and
        // cheque tips.
        if (!userDetailsManager.getCurrentDetails().isYoung) {
            return TipItem.values().toList()
        }
        return TipItem.values().toList().filterNot {
            setOf(TipItem.HaveCCOrCheques, TipItem.CreditCardTransactions).contains(it)
        }
    }

    // Failures of the card/account stream are only logged, so showContent is not called.
    object TipsErrorHandler : Action1<Throwable> {
        override fun call(e: Throwable) {
            Timber.e(e, "Failed to get Credit Card/Bank Account data for Tips.")
        }
    }
}
