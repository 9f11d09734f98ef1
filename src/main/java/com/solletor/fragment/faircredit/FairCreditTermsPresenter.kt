/*
 * Loads the data for one of three fair-credit cases and turns it into a flat list of term rows for
 * a FairCreditView. attachView sets the toolbar title, shows loading and then picks a pipeline by
 * arguments.case. LOAN first waits for bank accounts and user details and then requests loan
 * details; INCREASE_CA and OB_CA combine a limit-details request with user details. Each result is
 * handled on the main thread, where the user fields become a FairCreditUserInfo and the data goes
 * through buildLoanTerms or buildLimitTerms. Every request goes into one CompositeSubscription
 * that detachView cancels, and arguments must be set before attachView.
 */
package com.solletor.fragment.faircredit

import android.content.Context
import com.solletor.R
import com.solletor.core.BankAccountsStore
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.core.UserDetailsStore
import com.solletor.model.arguments.FairCreditTermsArguments
import com.solletor.network.endpoint.LimitDetails
import com.solletor.network.endpoint.LimitDetailsAction
import com.solletor.network.endpoint.LimitDistributionEndpoint
import com.solletor.network.endpoint.LoanDetails
import com.solletor.network.endpoint.LoanEndpoint
import com.solletor.util.ErrorHandler
import com.telreto.common.util.PriceFormatter
import timber.log.Timber
import org.joda.time.DateTime
import unnamed.ManagerCombiner
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription
import org.joda.time.Years
import javax.inject.Inject

class FairCreditTermsPresenter @Inject
constructor(loansEndpoint: LoanEndpoint, limitChangeEndpoint: LimitDistributionEndpoint,
            navigator: ScreenNavigator, errorHandler: ErrorHandler, userDetailsManager: UserDetailsStore,
            bankAccountsManager: BankAccountsStore, stringsMapper: ResourceStrings, context: Context) : BasePresenter<FairCreditView>() {

    // Must be assigned before attachView. attachView and updateToolbarTitle read arguments.case,
    // and the requests read loanId and newLimitAmount, so an unset value throws
    // UninitializedPropertyAccessException.
    lateinit var arguments: FairCreditTermsArguments
    private val loansEndpoint: LoanEndpoint
    private val errorHandler: ErrorHandler
    private val userDetailsManager: UserDetailsStore
    private val bankAccountsManager: BankAccountsStore
    // One composite holds every request this presenter starts, including the loan request added
    // later from inside the LOAN pipeline, so detachView can cancel them all together.
    private val subscriptions: CompositeSubscription
    private val stringsMapper: ResourceStrings
    // Used only to pass to getFullAddress when the user's address is built.
    private val context: Context
    private val limitChangeEndpoint: LimitDistributionEndpoint
    // Holds the borrower fields for the general section: fullName and id are joined into one row,
    // and address fills its own row.
    data class FairCreditUserInfo(val fullName: String, val id: String, val address: String)

    init {
        this.loansEndpoint = loansEndpoint
        this.limitChangeEndpoint = limitChangeEndpoint
        this.errorHandler = errorHandler
        this.userDetailsManager = userDetailsManager
        this.bankAccountsManager = bankAccountsManager
        this.stringsMapper = stringsMapper
        this.context = context
        this.subscriptions = CompositeSubscription()
    }

    // The view stays in the loading state with content hidden until a list arrives. Loading is
    // cleared just before each list is shown, and in each error path.
    override fun attachView(mvpView: FairCreditView) {
        super.attachView(mvpView)
        view?.setLoading(true)

        // The title depends only on the case, so it is shown before any data arrives.
        updateToolbarTitle()
        view?.hideContent()
        // updateToolbarTitle uses a when-expression over the same value with no else branch, so
        // these three branches cover every CaseType value.
        when (arguments.case) {
            FairCreditTermsFragment.CaseType.LOAN -> {
                // LOAN is two-stage: the combined user data arrives here, and each value it emits
                // starts another loan request through fetchLoanDetails.
                subscriptions.add(
                        ManagerCombiner.combineLatest(bankAccountsManager, userDetailsManager)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ t ->
                                    t.second.address
                                    // Only the first bank account's id is used, so the account
                                    // list must be non-empty. The name, idcNumber and full address
                                    // are captured here and carried through to buildLoanTerms.
                                    fetchLoanDetails(t.first[0].id.toString(), FairCreditUserInfo(t.second.getName(),t.second.idcNumber, t.second.getFullAddress(context)))
                                }, { error ->
                                    Timber.e(error, "failed to get loan user data")
                                    // A failure at this stage ends loading here, and the loan
                                    // request is never started.
                                    view?.setLoading(false)
                                    errorHandler.handleError(view?.toErrorResult(error))
                                }))
            }
            FairCreditTermsFragment.CaseType.INCREASE_CA -> {
                // Observable.combineLatest waits until both the limit request and the user-details
                // stream have emitted once. It then emits again on any later emission of either
                // source, and each emission rebuilds and reshows the whole list.
                subscriptions.add(
                        Observable.combineLatest(limitChangeEndpoint.getNewLimitDetails(LimitDetailsAction.UPDATE, arguments.newLimitAmount), userDetailsManager.createObservable(), IncreaseCaDetailsCombiner)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // The same user conversion as in the LOAN path, done on the
                                    // main thread before the list is built.
                                    val userInfo = FairCreditUserInfo(it.userDetails.getName(), it.userDetails.idcNumber, it.userDetails.getFullAddress(context))

                                    view?.setLoading(false)
                                    view?.showItems(buildLimitTerms(it.limitDetails, userInfo))
                                }, { error ->
                                    Timber.e(error, "failed to get limit details")
                                    view?.setLoading(false)
                                    errorHandler.handleError(view?.toErrorResult(error))
                                }))
            }
            FairCreditTermsFragment.CaseType.OB_CA -> {
                // OB_CA asks for NEW limit details and passes an empty amount string instead of
                // arguments.newLimitAmount. Apart from that it follows the INCREASE_CA flow and
                // also goes through buildLimitTerms.
                subscriptions.add(
                        Observable.combineLatest(limitChangeEndpoint.getNewLimitDetails(LimitDetailsAction.NEW, ""), userDetailsManager.createObservable(), ObCaDetailsCombiner)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    val userInfo = FairCreditUserInfo(it.userDetails.getName(), it.userDetails.idcNumber, it.userDetails.getFullAddress(context))

                                    view?.setLoading(false)
                                    view?.showItems(buildLimitTerms(it.limitDetails, userInfo))
                                }, { error ->
                                    Timber.e(error, "failed to get new limit details")
                                    view?.setLoading(false)
                                    errorHandler.handleError(view?.toErrorResult(error))
                                }))
            }
        }
    }

    // Both credit-account cases share one title string, and only LOAN has its own.
    private fun updateToolbarTitle(){
        val title =  when (arguments.case) {
            FairCreditTermsFragment.CaseType.LOAN -> stringsMapper.getString(R.string.fair_credit_loan_toolbar_title)
            FairCreditTermsFragment.CaseType.INCREASE_CA -> stringsMapper.getString(R.string.fair_credit_ca_toolbar_title)
            FairCreditTermsFragment.CaseType.OB_CA -> stringsMapper.getString(R.string.fair_credit_ca_toolbar_title)
        }

        view?.setToolbarTitle(title)

    }
    override fun detachView() {
        // Cancels every pending request, so no callback reaches the view after detach. In RxJava
        // 1, an unsubscribed CompositeSubscription also unsubscribes anything added to it later,
        // so this instance cannot start new loads after this call.
        subscriptions.unsubscribe()
        super.detachView()
    }

    // Second stage of LOAN: requests the details for arguments.loanId on the given account and
    // shows buildLoanTerms on the main thread. Its subscription joins the same composite, so
    // detachView cancels it too.
    private fun fetchLoanDetails(bankAccountId: String, userInfo: FairCreditUserInfo) {
        subscriptions.add(
                loansEndpoint.getLoanDetails(arguments.loanId, bankAccountId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ loanDetails ->

                            Timber.d("getDetails success")
                            view?.setLoading(false)
                            view?.showItems(buildLoanTerms(loanDetails, userInfo))

                        }, { error1 ->
                            Timber.e(error1, "failed to get loan deatils")

                            view?.setLoading(false)
                            errorHandler.handleError(view?.toErrorResult(error1))
                        }))
    }

    // Builds three sections in order. The component rows come first, then a gap, then the general
    // rows (lender, lender address, borrower, borrower address), then a gap and a terms title with
    // one row. Rows within a section are separated by dividers, and the last row before each gap
    // has no divider after it.
    private fun buildLoanTerms(details: LoanDetails, userInfo: FairCreditUserInfo): List<FairCreditTermAdapterItem> {

        val items = mutableListOf<FairCreditTermAdapterItem>()

        items.add(FairCreditTermItemTitle(FairCreditTermType.COMPONENT, FairCreditTermsFragment.CaseType.LOAN))

        val accumulativeInterestTitle = stringsMapper.getString(R.string.fair_credit_loan_accumulative_interest)
        // interestAmount is formatted as a price with the currency symbol and then placed into the
        // content template through String.format.
        val accumulativeInterestContent = String.format(stringsMapper.getString(R.string.fair_credit_loan_accumulative_interest_content), PriceFormatter.formatPrice(details.interestAmount.toDouble(), stringsMapper.getString(R.string.currency_symbol), 0.9f))
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(accumulativeInterestTitle, false, false, accumulativeInterestContent, true, false)))
        items.add(FairCreditTermItemDivider())

        val amountTitle = stringsMapper.getString(R.string.fair_credit_loan_amount)
        val amountContent = PriceFormatter.formatPrice(details.totalAmountWithoutInterest.toDouble(), stringsMapper.getString(R.string.currency_symbol), 0.9f).toString()
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(amountTitle, false, false, amountContent, true, false)))
        items.add(FairCreditTermItemDivider())

        // String.format fills the template with details.prime. A template that needs more
        // arguments than are given throws MissingFormatArgumentException, and extra arguments are
        // ignored.
        val primeTitle = String.format(stringsMapper.getString(R.string.fair_credit_loan_prime), details.prime)
        val primeContent = stringsMapper.getString(R.string.fair_credit_loan_prime_content)
        // Unlike the rows around it, the prime row passes true as the second flag and false as the
        // fifth.
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(primeTitle, true, false, primeContent, false, false)))
        items.add(FairCreditTermItemDivider())

        // The title template gets three arguments in this order: prime, interestRate,
        // interestPrime. Its placeholders must follow that order, while the content below uses
        // only interestRate.
        val interestTitle = String.format(stringsMapper.getString(R.string.fair_credit_loan_interest), details.prime, details.interestRate, details.interestPrime)
        val interestContent = String.format(stringsMapper.getString(R.string.fair_credit_loan_interest_content), details.interestRate)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(interestTitle, false, false, interestContent, true, false)))
        items.add(FairCreditTermItemDivider())

        val primePlusTitle = stringsMapper.getString(R.string.fair_credit_loan_prime_plus_interest)
        val primePlusContent = String.format(stringsMapper.getString(R.string.fair_credit_loan_prime_plus_interest_content), details.interestPrime)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(primePlusTitle, false, false, primePlusContent, true, false)))
        items.add(FairCreditTermItemDivider())

        val penaltyTitle = stringsMapper.getString(R.string.fair_credit_loan_penalty)
        // penaltyRate is shown as received, with no template or formatting.
        val penaltyContent = details.penaltyRate
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(penaltyTitle, false, false, penaltyContent, true, false)))
        items.add(FairCreditTermItemDivider())

        val totalPaymentTitle = stringsMapper.getString(R.string.fair_credit_loan_total_payment)
        val totalPaymentContent = PriceFormatter.formatPrice(details.totalAmountLeftToReturn, stringsMapper.getString(R.string.currency_symbol), 0.9f).toString()
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(totalPaymentTitle, false, false, totalPaymentContent, true, false)))
        items.add(FairCreditTermItemDivider())

        val indexLinkTitle = stringsMapper.getString(R.string.fair_credit_loan_index_link)
        val indexLinkContent = stringsMapper.getString(R.string.fair_credit_loan_index_link_content)
        // This is the only row in the loan list built as FairCreditTermItemTwoTextLink instead of
        // FairCreditTermItemTwoText.
        items.add(FairCreditTermItemTwoTextLink(FairCreditTermItem(indexLinkTitle, false, false, indexLinkContent, true, false)))
        items.add(FairCreditTermItemDivider())

        val updateFreqTitle = stringsMapper.getString(R.string.fair_credit_loan_update_frequency)
        val updateFreqTitleContent = stringsMapper.getString(R.string.fair_credit_loan_update_frequency_content)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(updateFreqTitle, false, false, updateFreqTitleContent, true, false)))
        items.add(FairCreditTermItemDivider())

        val principlesTitle = stringsMapper.getString(R.string.fair_credit_loan_principles)
        val principlesContent = stringsMapper.getString(R.string.fair_credit_loan_principles_content)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(principlesTitle, false, false, principlesContent, true, false)))
        items.add(FairCreditTermItemDivider())

        val durationTitle = stringsMapper.getString(R.string.fair_credit_loan_period)
        // The period text comes from the start and end date strings; see formatLoanPeriod for
        // which spans produce a label.
        val durationContent = formatLoanPeriod(details.startDate, details.endDate)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(durationTitle, false, false, durationContent, true, false)))
        items.add(FairCreditTermItemDivider())

        val startTitle = stringsMapper.getString(R.string.fair_credit_loan_start)
        val startContent = stringsMapper.getString(R.string.fair_credit_loan_start_content)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(startTitle, false, false, startContent, true, false)))
        items.add(FairCreditTermItemDivider())

        val paymentDetailsTitle = stringsMapper.getString(R.string.fair_credit_loan_payment_details)
        val paymentDetailsContent = stringsMapper.getString(R.string.fair_credit_loan_payment_details_content)
        // Payment details is the last component row and the only one with the final flag set to
        // true; a gap follows it instead of a divider.
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(paymentDetailsTitle, false, false, paymentDetailsContent, true, true)))
        items.add(FairCreditTermItemGap())

        //address
        items.add(FairCreditTermItemTitle(FairCreditTermType.GENERAL, FairCreditTermsFragment.CaseType.LOAN))
        val giverTitle = stringsMapper.getString(R.string.fair_credit_loan_giver)
        val giverContent = stringsMapper.getString(R.string.fair_credit_ca_giver_content)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(giverTitle, false, false, giverContent, true, false)))
        items.add(FairCreditTermItemDivider())
        val giverAddressTitle = stringsMapper.getString(R.string.fair_credit_loan_giver_address)
        val giverAddressContent = stringsMapper.getString(R.string.fair_credit_ca_giver_address_content)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(giverAddressTitle, false, false, giverAddressContent, true, false)))
        items.add(FairCreditTermItemDivider())
        val takerTitle = stringsMapper.getString(R.string.fair_credit_loan_taker)
        // Borrower row: fullName and id are joined with one space, so "A B" and "123" give "A B
        // 123".
        val takerContent = String.format("%s %s", userInfo.fullName, userInfo.id)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(takerTitle, false, false, takerContent, true, false)))
        items.add(FairCreditTermItemDivider())
        val takerAddressTitle = stringsMapper.getString(R.string.fair_credit_loan_taker_address)
        val takerAddressContent = userInfo.address
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(takerAddressTitle, false, false, takerAddressContent, true, false)))

        items.add(FairCreditTermItemGap())
        items.add(FairCreditTermItemTitle(FairCreditTermType.TERMS, FairCreditTermsFragment.CaseType.LOAN))

        val termsTitle = stringsMapper.getString(R.string.fair_credit_loan_terms)
        // The terms row has only a title; its content is null and both trailing flags are false.
        val termsContent = null
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(termsTitle, false, false, termsContent, false, false)))

        return items

    }

    // Counts whole years between two ISO date strings with Joda's Years.yearsBetween, which drops
    // partial years: a 23-month span gives 1 and a 35-month span gives 2. Only 1 and 2 map to a
    // label. Zero, larger counts and negative spans (end before start) all give an empty string.
    // An unparsable date string makes the DateTime constructor throw IllegalArgumentException.
    private fun formatLoanPeriod(start: String, end: String): String {
        val years = Years.yearsBetween(DateTime(start), DateTime(end)).years
        return when (years) {
            0 -> ""
            1 -> "1 שנים"
            2 -> "2 שנים"
            else -> ""
        }
    }


    // Used for both credit-account cases, with the same three-section shape as buildLoanTerms. The
    // component rows here are amount, expiration, start, prime, interest, update frequency,
    // principles, index link and penalty.
    private fun buildLimitTerms(details: LimitDetails, userInfo: FairCreditUserInfo): List<FairCreditTermAdapterItem> {

        val items = mutableListOf<FairCreditTermAdapterItem>()

        items.add(FairCreditTermItemTitle(FairCreditTermType.COMPONENT, FairCreditTermsFragment.CaseType.INCREASE_CA))

        //amount
        val amountTitle = stringsMapper.getString(R.string.fair_credit_ca_limit_amount)
        val amountContent = PriceFormatter.formatPrice(details.amount.toDouble(), stringsMapper.getString(R.string.currency_symbol), 0.9f).toString()
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(amountTitle, false, false, amountContent, true, false)))
        items.add(FairCreditTermItemDivider())

        val expirationTitle = stringsMapper.getString(R.string.fair_credit_ca_limit_expiration)
        // expirationDate and, below, date are shown as received, without date formatting.
        val expirationContent = details.expirationDate
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(expirationTitle, false, false, expirationContent, true, false)))
        items.add(FairCreditTermItemDivider())

        val startTitle = stringsMapper.getString(R.string.fair_credit_ca_limit_start)
        val startContent = details.date
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(startTitle, false, false, startContent, true, false)))
        items.add(FairCreditTermItemDivider())

        //prime
        val primeTitle = String.format(stringsMapper.getString(R.string.fair_credit_ca_prime), details.prime)
        val primeContent = stringsMapper.getString(R.string.fair_credit_ca_prime_explanation)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(primeTitle, true, false, primeContent, false, false)))
        items.add(FairCreditTermItemDivider())

        // The title arguments are prime, interest, interestPrime in that order. Unlike the loan
        // list, the content here is filled with interestPrime.
        val interestTitle = String.format(stringsMapper.getString(R.string.fair_credit_ca_interest), details.prime, details.interest, details.interestPrime)
        val interestContent = String.format(stringsMapper.getString(R.string.fair_credit_ca_interest_content), details.interestPrime)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(interestTitle, false, false, interestContent, true, false)))
        items.add(FairCreditTermItemDivider())

        val updateFreqTitle = stringsMapper.getString(R.string.fair_credit_ca_update_frequency)
        val updateFreqContent = stringsMapper.getString(R.string.fair_credit_ca_update_frequency_content)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(updateFreqTitle, false, false, updateFreqContent, true, false)))
        items.add(FairCreditTermItemDivider())

        val principlesTitle = stringsMapper.getString(R.string.fair_credit_ca_principles)
        val principlesContent = stringsMapper.getString(R.string.fair_credit_ca_principles_content)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(principlesTitle, false, false, principlesContent, true, false)))

        items.add(FairCreditTermItemDivider())

        val indexLinkTitle = stringsMapper.getString(R.string.fair_credit_ca_index_link)
        val indexLinkContent = stringsMapper.getString(R.string.fair_credit_ca_index_link_content)
        items.add(FairCreditTermItemTwoTextLink(FairCreditTermItem(indexLinkTitle, false, false, indexLinkContent, true, false)))
        items.add(FairCreditTermItemDivider())

        val penaltyTitle = stringsMapper.getString(R.string.fair_credit_ca_penalty)
        // Unlike in the loan list, penaltyRate is placed into a content template here.
        val penaltyContent = String.format(stringsMapper.getString(R.string.fair_credit_ca_penalty_content), details.penaltyRate)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(penaltyTitle, false, false, penaltyContent, true, false)))

        // Penalty is the last component row, so a gap follows it instead of a divider.
        items.add(FairCreditTermItemGap())

        //address
        items.add(FairCreditTermItemTitle(FairCreditTermType.GENERAL, FairCreditTermsFragment.CaseType.INCREASE_CA))
        val giverTitle = stringsMapper.getString(R.string.fair_credit_ca_giver)
        val giverContent = stringsMapper.getString(R.string.fair_credit_ca_giver_content)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(giverTitle, false, false, giverContent, true, false)))
        items.add(FairCreditTermItemDivider())
        val giverAddressTitle = stringsMapper.getString(R.string.fair_credit_ca_giver_address)
        val giverAddressContent = stringsMapper.getString(R.string.fair_credit_ca_giver_address_content)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(giverAddressTitle, false, false, giverAddressContent, true, false)))
        items.add(FairCreditTermItemDivider())
        val takerTitle = stringsMapper.getString(R.string.fair_credit_ca_taker)
        val takerContent = String.format("%s %s", userInfo.fullName, userInfo.id)
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(takerTitle, false, false, takerContent, true, false)))
        items.add(FairCreditTermItemDivider())
        val takerAddressTitle = stringsMapper.getString(R.string.fair_credit_ca_taker_address)
        val takerAddressContent = userInfo.address
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(takerAddressTitle, false, false, takerAddressContent, true, false)))

        items.add(FairCreditTermItemGap())
        items.add(FairCreditTermItemTitle(FairCreditTermType.TERMS, FairCreditTermsFragment.CaseType.INCREASE_CA))

        val termsTitle = stringsMapper.getString(R.string.fair_credit_ca_terms)
        val termsContent = null
        items.add(FairCreditTermItemTwoText(FairCreditTermItem(termsTitle, false, false, termsContent, false, false)))

        return items

    }

    fun onTermItemClicked(item: FairCreditTermItem) {
        view?.showMessage("Title", "Content")

    }


}
