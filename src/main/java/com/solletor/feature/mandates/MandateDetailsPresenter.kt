/*
 * Shows one mandate's details and payment history, and handles its cancellation and the edit
 * screens for its limit and expiry. attachView loads data in one of two ways. If the arguments
 * carry a mandate, only its payments are fetched. If they carry only an id, the first bank account
 * is read and the single mandate and its payments are fetched together. Both paths store mandate
 * and payments, then buildItems turns them into the flat row list the view shows, and
 * onDetailClicked reacts to taps on those rows. arguments must be set before attachView, and
 * detachView drops every pending request.
 */
package com.solletor.feature.mandates

import com.solletor.R
import com.solletor.core.BankAccountsStore
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.arguments.MandateDetailsArguments
import com.solletor.model.successScreen.SuccessCta
import com.solletor.network.endpoint.MandateEndpoint
import com.solletor.network.endpoint.MandateItem
import com.solletor.network.endpoint.MandatePaymentItem
import com.solletor.screen.MandateEditFieldScreen
import com.solletor.screen.SuccessScreen
import com.solletor.util.DateVideoHelper
import timber.log.Timber

import unnamed.AnalyticsManager
import rx.Observable
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

import javax.inject.Inject

class MandateDetailsPresenter @Inject constructor(
  private val stringsMapper: ResourceStrings,
  private val endpoint: MandateEndpoint,
  private val navigator: ScreenNavigator,
  private val institutesManager: InstituteRepository,
  private val analytics: AnalyticsManager,
  private val bankAccountsManager: BankAccountsStore
) : BasePresenter<MandatesView>() {

  /**
   * Holds every request started here so detachView can drop them; clear() unsubscribes them but,
   * unlike unsubscribe(), leaves the container usable for a later attachView.
   */
  private val subscriptions = CompositeSubscription()

  // While set, a long payment history shows only its first three entries
  private var expanded = true

  /**
   * Assigned only in attachView's success paths. Calling buildItems, showCancelDialog or
   * cancelMandate before that throws UninitializedPropertyAccessException.
   */
  private lateinit var mandate: MandateItem
  /**
   * Starts empty, so buildItems leaves out the payment history section entirely until a payments
   * request has succeeded.
   */
  private var payments: List<MandatePaymentItem> = listOf()

  /**
   * Must be set before attachView; when both mandate and mandateId are null, attachView only turns
   * loading on and starts no request.
   */
  lateinit var arguments: MandateDetailsArguments

  /**
   * Rebuilds the whole list on every call in a fixed order: header, gap, code/name, id, amount and
   * expiry rows split by dividers, gap, then the payment section. Every detail row carries
   * isMandateActive. Example with 5 payments: expanded true gives title, 3 payments, divider and
   * arrow; expanded false gives title, all 5 payments, divider and arrow.
   */
  private fun buildItems(): MutableList<MandateModel> {
    val items = mutableListOf<MandateModel>()

    // General info
    items.add(
        MandateDetailsItemHeader(
            buildHeader(),
            mandate.isMandateActive
        )
    )
    items.add(GapItem())

    // Institute code and name
    items.add(
        MandateDetailsItemTwoText(
            MandateRowType.CODE_NAME,
            buildTitle(),
            mandate.isMandateActive
        )
    )
    items.add(DividerItem())

    // Mandate number
    items.add(
        MandateDetailsItemTwoText(
            MandateRowType.ID,
            mandate.referenceNum,
            mandate.isMandateActive
        )
    )
    items.add(DividerItem())

    // Limit
    items.add(
        MandateDetailsItemTwoText(
            MandateRowType.AMOUNT,
            mandate.maxAmount,
            mandate.isMandateActive
        )
    )
    items.add(DividerItem())

    // Expiration date
    items.add(
        MandateDetailsItemTwoText(
            MandateRowType.EXPIRATION,
            mandate.expireDate,
            mandate.isMandateActive
        )
    )
    items.add(GapItem())

    // Payments
    if (payments.isNotEmpty()) {
      items.add(MandateDetailsItemTitle(MandateDetailsSection.PAYMENT_HISTORY))
      // Only a history of more than three payments gets the expand/collapse arrow; exactly three
      // are all shown with no toggle.
      if (payments.size > 3) {
        if (expanded) {
          payments.take(3).forEach {
            items.add(
                MandateDetailsItemPayment(
                    it,
                    institutesManager
                )
            )
          }
        } else {
          payments.forEach {
            items.add(
                MandateDetailsItemPayment(
                    it,
                    institutesManager
                )
            )
          }
        }
        items.add(DividerItem())
        // The arrow row receives the current expanded value; a tap on it returns through
        // onDetailClicked with ARROW, which flips expanded and calls buildItems again.
        items.add(
            MandateDetailsItemExpandCollapse(
                MandateRowType.ARROW,
                expanded = expanded
            )
        )
      } else {
        payments.forEach {
          items.add(
              MandateDetailsItemPayment(
                  it,
                  institutesManager
              )
          )
        }
      }
    }

    return items
  }

  /**
   * Looks up icons by instituteCode with every occurrence of mandateId removed; for example, code
   * "AB12" with id "12" looks up "AB". Active mandates use the big icon, and inactive ones use the
   * inactive variant.
   */
  private fun buildHeader(): MandateHeaderData {
    val icons = institutesManager.getIconsFor(
        mandate.instituteCode.replace(mandate.mandateId, "")
    )
    val icon = if (mandate.isMandateActive) {
      icons.bigIcon
    } else {
      icons.inactiveBigIcon
    }

    val masked = buildTitle()
    var timeText: String

    // Active uses the created-at template with requestDate. Inactive with a non-empty expireDate
    // uses the cancelled-at template with expireDate. Inactive with an empty expireDate leaves
    // both the template and the date empty.
    val status = when {
      mandate.isMandateActive -> {
        timeText = stringsMapper.getString(R.string.direct_debit_mandate_details_created_at)
        DateVideoHelper.convertDate(
            mandate.requestDate,
            DateVideoHelper.DateFormatType.TO_READABLE
        )
      }
      !mandate.isMandateActive && mandate.expireDate.isNotEmpty() -> {
        timeText = stringsMapper.getString(R.string.direct_debit_mandate_details_cancelled_at)
        DateVideoHelper.convertDate(
            mandate.expireDate,
            DateVideoHelper.DateFormatType.TO_READABLE
        )
      }
      else -> {
        timeText = ""
        ""
      }
    }

    // Fills the chosen template's placeholder with the readable date; in the empty case this
    // formats "" and the header shows no time text.
    timeText = String.format(timeText, status)

    return MandateHeaderData(
        icon,
        masked,
        timeText
    )
  }

  /**
   * Passes code first and name second to the template; the result is used both as the header's
   * title and as the CODE_NAME row.
   */
  private fun buildTitle(): String {
    val template = stringsMapper.getString(R.string.direct_debit_mandate_title)
    return String.format(
        template,
        mandate.instituteCode,
        mandate.instituteName
    )
  }

  /**
   * Pushes the success screen on top of the current stack; its button's CTA leads to the mandates
   * menu.
   */
  private fun showCancelSuccess() {
    val successScreen = SuccessScreen.Builder(
        stringsMapper.getString(
            R.string.direct_debit_cancel_mandate_success_title
        )
    ).apply {
      setButtonText(
          stringsMapper.getString(
              R.string.direct_debit_cancel_mandate_close
          )
      )
      setCtaHandler(SuccessCta.MANDATES_MENU_SCREEN)
    }.build()

    navigator.pushScreen(successScreen)
  }

  fun showCancelDialog() {
    view?.showCancelDialog(mandate.instituteName)
  }

  /**
   * Loading is turned on before either branch. A mandate in the arguments takes precedence over
   * mandateId.
   */
  override fun attachView(mvpView: MandatesView) {
    super.attachView(mvpView)

    view?.setLoading(true)

    // On this path the mandate and toolbar title are set at once, before the payments arrive.
    if (arguments.mandate != null) {
      mandate = arguments.mandate!!
      view?.showToolbarTitle(mandate.instituteName)

      subscriptions.add(
          endpoint.getMandatePayments(mandate.mandateId)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                  {
                    view?.setLoading(false)
                    payments = it
                    view?.showItems(buildItems())

                    // An inactive mandate also loses its cancel button, after the detail rows are shown.
                    if (!mandate.isMandateActive) {
                      view?.hideCancelButton()
                    }
                  },
                  {
                    // On failure the detail rows are never shown and the cancel button is hidden,
                    // although mandate was already assigned above.
                    Timber.e(it, "Failed to get mandate details")
                    view?.setLoading(false)
                    view?.hideCancelButton()
                    view?.showError(it)
                  }
              )
      )
    } else if (arguments.mandateId != null) {
      subscriptions.add(
          bankAccountsManager.createObservable().first().flatMap {
            val mandates = endpoint.getSingleMandate(
                it.first().id.toString(),
                arguments.mandateId!!
            )
            val payments = endpoint.getMandatePayments(
                arguments.mandateId!!
            )

            // zip emits once, after both requests succeed, pairing them through
            // MandateDetailsZipper; if either request fails, the error handler runs instead.
            return@flatMap Observable.zip(
                mandates,
                payments,
                MandateDetailsZipper
            )
          }.observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                  {
                    // On this path mandate is assigned only here, after both responses arrive, so
                    // the toolbar title appears later than on the other path.
                    mandate = it.mandate
                    view?.setLoading(false)
                    view?.showToolbarTitle(mandate.instituteName)

                    payments = it.payments
                    view?.showItems(buildItems())

                    if (!mandate.isMandateActive) {
                      view?.hideCancelButton()
                    }
                  },
                  {
                    Timber.e(it, "Failed to get mandate")
                    view?.setLoading(false)
                    view?.hideCancelButton()
                    view?.showError(it)
                  }
              )
      )
    }
  }

  /**
   * Requires mandate to be assigned by attachView. The analytics click is tracked before the
   * request is sent. Success leads to the success screen; failure only shows the error and keeps
   * the user on this screen.
   */
  fun cancelMandate() {
    view?.setLoading(true)

    analytics.track(
        DirectDebitEvent.DirectDebitEventBuilder(
            DirectDebitEvent.DirectDebitEventType.DIRECT_DEBIT_CANCEL_CLICK
        ).setAdditionalDetailsMap(
            mapOf("InstituteName" to mandate.instituteName)
        ).build()
    )

    subscriptions.add(
        endpoint.cancelMandate(mandate.mandateId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                  view?.setLoading(false)
                  showCancelSuccess()
                },
                {
                  Timber.e(it, "Failed to cancel mandate")
                  view?.setLoading(false)
                  view?.showError(it)
                }
            )
    )
  }

  /**
   * Clears pending requests before the base detach, so none of their callbacks runs after this
   * point.
   */
  override fun detachView() {
    subscriptions.clear()
    super.detachView()
  }

  /**
   * AMOUNT and EXPIRATION open the edit screen for the current mandate with the matching field.
   * TRANSACTION shows the payment only when an item is passed. CODE_NAME and ID taps fall through
   * and do nothing.
   */
  fun onDetailClicked(detailsType: MandateRowType, item: MandatePaymentItem?) {
    when (detailsType) {
      MandateRowType.ARROW -> {
        expanded = !expanded
        view?.showItems(buildItems())
      }
      MandateRowType.AMOUNT -> navigator.pushScreen(
          MandateEditFieldScreen(
              mandate,
              MandateField.MAX_AMOUNT,
              true
          )
      )
      MandateRowType.EXPIRATION -> navigator.pushScreen(
          MandateEditFieldScreen(
              mandate,
              MandateField.EXPIRATION_DATE,
              true
          )
      )
      MandateRowType.TRANSACTION -> {
        if (item != null) {
          view?.showPayment(item)
        }
      }
      else -> {}
    }
  }
}
