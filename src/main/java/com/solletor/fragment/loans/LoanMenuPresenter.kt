/*
 * Fetches the user's loan eligibility each time its view attaches and routes on the result. With
 * no predesignated type it shows the not-eligible screen, opens a single offer directly, or fills
 * a menu; with a predesignated type it opens that offer or an error screen. Each route sends
 * analytics events and builds menu items from the cached eligibility list, with titles and
 * subtitles taken from string resources and filled with formatted amounts and rates. Later taps on
 * menu items come back through onLoanSelected, which checks the amount range before navigating.
 */
package com.solletor.fragment.loans

import com.solletor.R
import com.solletor.analytics.LoanEvent
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.NewLoanMenuArguments
import com.solletor.network.endpoint.LoanEndpoint
import com.solletor.screen.LoanErrorScreen
import com.solletor.screen.LoansNotEligibleScreen
import com.solletor.screen.NewLoanPurposeScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.parseFloatOrDefault
import com.telreto.common.util.PriceFormatter
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.Identities
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers

class LoanMenuPresenter @Inject
constructor(
    val stringsMapper: ResourceStrings,
    val navigator: ScreenNavigator,
    val endpoint: LoanEndpoint,
    private val analytics: AnalyticsManager
) : StatefulPresenter<LoanMenuView>() {

    // Set only through setArguments. It is read when the eligibility response arrives, so it must
    // be set before then to change the routing.
    var predesignatedLoanType: LoanType? = null
        private set

    // Stays empty until the first successful response and is then replaced whole by each new one.
    private var loans: List<SingleLoanEligibility> = emptyList()

    // Each attach sets the title and starts a new eligibility request, so reattaching fetches
    // again.
    override fun attachView(mvpView: LoanMenuView) {
        super.attachView(mvpView)
        showToolbarTitle()
        fetchEligibility()
    }

    fun setArguments(arguments: NewLoanMenuArguments) {
        predesignatedLoanType = arguments.predesignatedLoanType
    }

    private fun fetchEligibility() {
        view?.setLoading(true)

        // Results are observed on the Android main thread, so the view and navigator calls below
        // run on that thread.
        addJob {
            endpoint
                .checkAllLoansEligibility()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loans = it.loans

                    view?.setLoading(false)

                    // A null type goes to the menu. Every non-null type is listed, so any preset
                    // type goes to openLoanOfType. The property is a mutable var, so it is read
                    // again through let instead of being smart-cast.
                    Identities.exhaustive(when (predesignatedLoanType) {
                        null -> showLoanMenu(loans)
                        LoanType.STUDENT_SUBSIDIZED, LoanType.STUDENT_UNSUBSIDIZED, LoanType.MICRO,
                        LoanType.REGULAR, LoanType.MALAM, LoanType.ALTSHULER_REGULAR, LoanType.ALTSHULER_BULLET ->
                            predesignatedLoanType?.let { openLoanOfType(loans, it) }
                    })
                }, {
                    // On failure the error is logged and a generic loan error screen is pushed;
                    // the cached list keeps whatever value it held before.
                    Timber.e(it, "failed to get loans eligibility")
                    navigator.pushScreen(LoanErrorScreen(
                        stringsMapper.getString(R.string.new_loan_error_title_text)
                    ))
                })
        }
    }

    private fun showToolbarTitle() {
        val title = stringsMapper.getString(R.string.loan_menu_toolbar_title)
        view?.showTitle(title)
    }

    fun openContactUs() {
        navigator.pushScreen(ContactUsScreen("LOANS_STORE"))
    }

    // Routes by count: zero pushes the not-eligible screen; one tracks the menu and the choice,
    // fills the menu and opens that offer at once; two or more only fill the menu and wait for
    // onLoanSelected.
    private fun showLoanMenu(loanEligibilityList: List<SingleLoanEligibility>) {
        when (loanEligibilityList.size) {
            0 -> {
                Timber.d("User not eligible for any loan")
                analytics.track(LoanEvent.Builder(
                    LoanEvent.AnalyticsName.LOANS_NEW_NOT_AVAILABLE_VIEW).build())
                navigator.pushScreen(LoansNotEligibleScreen())
            }
            1 -> {
                // joinToString uses its default ", " separator, so a single REGULAR offer is sent
                // as "REGULAR" and REGULAR with MICRO as "REGULAR, MICRO".
                analytics.track(LoanEvent.Builder(
                    LoanEvent.AnalyticsName.LOANS_NEW_MENU_VIEW)
                    .loanTypeList(loanEligibilityList.joinToString { it.loanType.name })
                    .build())
                trackLoanTypeChosen(loanEligibilityList[0])
                view?.showMenuItems(buildMenuItems(loanEligibilityList))
                navigator.pushScreen(NewLoanPurposeScreen(loanEligibilityList[0]))
            }
            else -> {
                analytics.track(LoanEvent.Builder(
                    LoanEvent.AnalyticsName.LOANS_NEW_MENU_VIEW)
                    .loanTypeList(loanEligibilityList.joinToString { it.loanType.name })
                    .build())
                view?.showMenuItems(buildMenuItems(loanEligibilityList))
            }
        }
    }

    // Takes the first eligibility whose type matches. A match is handled like the single-offer
    // route. With no match but other offers, it shows the menu and an error that closes back to
    // the previous screen. With an empty list, it shows an error that closes back to home.
    private fun openLoanOfType(loanEligibilityList: List<SingleLoanEligibility>, loanType: LoanType) {
        val eligibility = loanEligibilityList.find { it.loanType == loanType }
        if (eligibility != null) {

            analytics.track(LoanEvent.Builder(
                LoanEvent.AnalyticsName.LOANS_NEW_MENU_VIEW)
                .loanTypeList(loanEligibilityList.joinToString { it.loanType.name })
                .build())
            trackLoanTypeChosen(eligibility)

            view?.showMenuItems(buildMenuItems(loanEligibilityList))
            navigator.pushScreen(NewLoanPurposeScreen(eligibility))
        } else {
            if (!loanEligibilityList.isEmpty()) {
                analytics.track(LoanEvent.Builder(
                    LoanEvent.AnalyticsName.LOANS_NEW_MENU_VIEW)
                    .loanTypeList(loanEligibilityList.joinToString { it.loanType.name })
                    .build())

                view?.showMenuItems(buildMenuItems(loanEligibilityList))
                navigator.pushScreen(LoanErrorScreen(
                    titleText = stringsMapper.getString(R.string.new_loan_student_error_title_text),
                    subtitle = stringsMapper.getString(R.string.new_loan_student_error_subtitle_more_loans_text),
                    withContactUs = false,
                    closeButtonBehaviour = LoanErrorPresenter.ErrorCloseBehaviour.BACK_TO_PREV_SCREEN
                ))
            } else {
                analytics.track(LoanEvent.Builder(
                    LoanEvent.AnalyticsName.LOANS_NEW_NOT_AVAILABLE_VIEW).build())

                navigator.pushScreen(LoanErrorScreen(
                    titleText = stringsMapper.getString(R.string.new_loan_student_error_title_text),
                    subtitle = stringsMapper.getString(R.string.new_loan_student_error_subtitle_no_more_loans_text),
                    withContactUs = false,
                    closeButtonBehaviour = LoanErrorPresenter.ErrorCloseBehaviour.BACK_TO_HOME
                ))
            }
        }
    }

    private fun trackLoanTypeChosen(loanEligibility: SingleLoanEligibility) {
        // The !! throws if an eligibility has a null type. Only the two student types add a
        // subsidization value to the event; all other types send just the type name.
        Identities.exhaustive(when (loanEligibility.loanType!!) {
            LoanType.STUDENT_SUBSIDIZED -> {
                analytics.track(LoanEvent.Builder(
                    LoanEvent.AnalyticsName.LOANS_NEW_TYPE_CHOSEN)
                    .loanType(loanEligibility.loanType.toString())
                    .subsidizationType(LoanEvent.LoanSubsidization.SUBSIDIZED.toString())
                    .build())
            }
            LoanType.STUDENT_UNSUBSIDIZED -> {
                analytics.track(LoanEvent.Builder(
                    LoanEvent.AnalyticsName.LOANS_NEW_TYPE_CHOSEN)
                    .loanType(loanEligibility.loanType.toString())
                    .subsidizationType(LoanEvent.LoanSubsidization.NOT_SUBSIDIZED.toString())
                    .build())
            }
            LoanType.REGULAR, LoanType.MICRO, LoanType.ALTSHULER_BULLET,
            LoanType.ALTSHULER_REGULAR, LoanType.MALAM -> {
                analytics.track(LoanEvent.Builder(
                    LoanEvent.AnalyticsName.LOANS_NEW_TYPE_CHOSEN)
                    .loanType(loanEligibility.loanType.toString())
                    .build())
            }
        })
    }

    // The subtitle format receives the formatted maximum amount and the last entry of periods,
    // which throws when periods is empty. String.format here uses the device's default locale.
    private fun buildSubsidizedItem(loanEligibility: SingleLoanEligibility): LoanMenuAdapter.LoanMenuItem {
        val loanTitle = stringsMapper.getString(R.string.loan_menu_student_subsidized_title)
        val loanSubtitle = String.format(
            stringsMapper.getString(R.string.loan_menu_student_subsidized_subtitle),
            PriceFormatter.formatPrice(loanEligibility.maxLoanAmount.toDouble(),
                stringsMapper.getString(R.string.currency_symbol), 0.8f),
            loanEligibility.periods.last())
        return LoanMenuAdapter.LoanMenuItem(loanEligibility, loanTitle, loanSubtitle)
    }

    // Placeholders in this resource take, in order, the formatted maximum, the last period,
    // interestRate and interestWithoutPrime.
    private fun buildNonSubsidizedItem(loanEligibility: SingleLoanEligibility): LoanMenuAdapter.LoanMenuItem {
        val loanTitle = stringsMapper.getString(R.string.loan_menu_student_non_subsidized_title)
        val loanSubtitle = String.format(
            stringsMapper.getString(R.string.loan_menu_student_non_subsidized_subtitle),
            PriceFormatter.formatPrice(loanEligibility.maxLoanAmount.toDouble(),
                stringsMapper.getString(R.string.currency_symbol), 0.8f),
            loanEligibility.periods.last(),
            loanEligibility.interestRate,
            loanEligibility.interestWithoutPrime)
        return LoanMenuAdapter.LoanMenuItem(loanEligibility, loanTitle, loanSubtitle)
    }

    // A null list gives an empty result. Items keep the input order, and MALAM and the two
    // ALTSHULER types fall to the else branch and get no item, so [REGULAR, MALAM, MICRO] yields
    // two items. A null loanType throws at the !!.
    private fun buildMenuItems(loanEligibilityList: List<SingleLoanEligibility>?): List<LoanMenuAdapter.LoanMenuItem> {
        val items = ArrayList<LoanMenuAdapter.LoanMenuItem>()

        if (loanEligibilityList == null) {
            return items
        }

        loanEligibilityList.forEach {
            when (it.loanType!!) {
                LoanType.STUDENT_SUBSIDIZED -> items.add(buildSubsidizedItem(it))
                LoanType.STUDENT_UNSUBSIDIZED -> items.add(buildNonSubsidizedItem(it))
                LoanType.MICRO -> items.add(
                    createMenuItem(it, R.string.loan_menu_micro_title,
                        R.string.loan_menu_micro_subtitle))
                LoanType.REGULAR -> items.add(
                    createMenuItem(it, R.string.loan_menu_regular_title,
                        R.string.loan_menu_regular_subtitle))
                else -> {}
            }
        }

        return items
    }

    // Shared by MICRO and REGULAR. The subtitle gets the formatted maximum, interestRate and
    // interestWithoutPrime, but no period.
    private fun createMenuItem(loanEligibility: SingleLoanEligibility, titleResource: Int, subtitleResource: Int): LoanMenuAdapter.LoanMenuItem {
        val loanTitle = stringsMapper.getString(titleResource)
        val loanSubtitle = String.format(
            stringsMapper.getString(subtitleResource),
            PriceFormatter.formatPrice(
                loanEligibility.maxLoanAmount.toDouble(),
                stringsMapper.getString(R.string.currency_symbol), 0.8f),
            loanEligibility.interestRate,
            loanEligibility.interestWithoutPrime)
        return LoanMenuAdapter.LoanMenuItem(loanEligibility, loanTitle, loanSubtitle)
    }

    // Called for a tapped menu item. The choice is tracked before the range check, so it is
    // recorded even when an error screen follows.
    fun onLoanSelected(loanEligibility: SingleLoanEligibility) {
        trackLoanTypeChosen(loanEligibility)
        // Both limits are parsed with 0f passed as the fallback before they are compared.
        val maxLoanAmount = loanEligibility.maxLoanAmount.parseFloatOrDefault(0f)
        val minLoanAmount = loanEligibility.minLoanAmount.parseFloatOrDefault(0f)

        // A minimum above the maximum leaves no valid amount to offer
        if (minLoanAmount > maxLoanAmount) {
            // For example, a minimum of 5000 with a maximum of 3000 pushes this error, while equal
            // limits such as 3000 and 3000 go on to the purpose screen.
            navigator.pushScreen(LoanErrorScreen(
                stringsMapper.getString(R.string.new_loan_error_title_text)
            ))
        } else {
            navigator.pushScreen(NewLoanPurposeScreen(loanEligibility))
        }
    }
}
