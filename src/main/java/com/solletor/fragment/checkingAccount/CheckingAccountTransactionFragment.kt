/*
 * Shows a single checking account transaction taken from the fragment arguments. onCreate hands
 * that transaction to the presenter. createView inflates and binds the layout, fills the header
 * and detail rows, and starts a search that decides whether the other-transactions button is
 * shown. The presenter later calls showTransactionDetails to set up the details button, which
 * either loads cheque images into a dialog or opens the linked loan or saving screen. All
 * subscriptions share one CompositeSubscription, which onDestroyView clears.
 */
package com.solletor.fragment.checkingAccount

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.activity.PreviousTransactionsActivity
import com.solletor.fragment.checks.ChequeImageFragmentDialog
import com.solletor.model.arguments.CheckingAccountTransactionArguments
import com.solletor.model.transaction.CheckingAccountTransaction
import com.solletor.model.transaction.PreviousCATransactionsMetaData
import com.solletor.model.transaction.PreviousTransactionsMetaData
import com.solletor.model.transaction.TransactionType
import com.solletor.network.endpoint.ChequeEndpoint
import com.solletor.screen.ExistingLoanScreen
import com.solletor.screen.savings.ExistingSavingScreen
import com.solletor.core.MvpFragment
import com.solletor.util.ImageStorage
import com.solletor.util.LocationMapper
import com.solletor.widget.TransactionRow
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperButton
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import unnamed.ApplicationComponent
import unnamed.ScreenNavigator
import unnamed.SearchManager

/**
 * Shows one checking account transaction: a header, its detail rows, and a link to what it
 * belongs to (the cheque images, the loan or the saving), plus the other transactions with the
 * same title.
 */
class CheckingAccountTransactionFragment : MvpFragment<TransactionDetailsView>(), TransactionDetailsView {

    /**
     * Set when injectComponent hands the fragment to the application component. All injected
     * fields are lateinit, so reading one before that throws.
     */
    @Inject
    override lateinit var presenter: CheckingAccountTransactionPresenter

    @Inject
    lateinit var addressDecoder: LocationMapper

    @Inject
    lateinit var bitmapStore: ImageStorage

    @Inject
    lateinit var checkEndpoint: ChequeEndpoint

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var searchManager: SearchManager

    @JvmField var nestedScroll: NestedScrollView? = null
    @JvmField var topWrapper: ViewGroup? = null
    @JvmField var topContainer: View? = null
    @JvmField var contentInnerContainer: LinearLayout? = null
    @JvmField var headerLogo: ImageView? = null
    @JvmField var headerTitle: TextView? = null
    @JvmField var headerSubtitle: TextView? = null
    @JvmField var headerSum: TextView? = null
    @JvmField var topBg: ImageView? = null
    @JvmField var otherTransactionsButton: View? = null
    /**
     * Visibility is set on whichever of this and otherTransactionsButton is non-null, preferring
     * otherTransactionsButton.
     */
    @JvmField var otherTransactionButton: PepperButton? = null

    /**
     * Looked up with findViewById rather than bound, so onDestroyView removes its listener and
     * drops the reference itself.
     */
    private var detailsButton: PepperButton? = null

    private lateinit var transaction: CheckingAccountTransaction

    /**
     * clear() unsubscribes everything but leaves the composite usable, so a later view of the same
     * fragment can add subscriptions again.
     */
    private val subscriptions = CompositeSubscription()

    override val mvpView: TransactionDetailsView
        get() = this

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // argumentsAs reads the transaction from the fragment arguments; until this line runs, the
        // lateinit transaction is unset and reading it throws.
        transaction = argumentsAs(CheckingAccountTransactionArguments::class.java).transaction
        // Read by the presenter on its first data emission after attachView.
        presenter.transaction = transaction
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_checking_account_transaction, container, false)
        // Binding comes first because bindHeader and addRows read the bound views.
        unbinder = ButterKnife.bind(this, view)
        detailsButton = view.findViewById(R.id.checking_transaction_details_button)

        bindHeader()
        addRows(contentInnerContainer!!)
        updateOtherTransactionsButton()

        return view
    }

    /**
     * Clearing the subscriptions first keeps late search or cheque callbacks from touching views
     * that are being released.
     */
    override fun onDestroyView() {
        subscriptions.clear()
        detailsButton?.setOnClickListener(null)
        detailsButton = null
        super.onDestroyView()
    }

    private fun bindHeader() {
        headerLogo?.setImageResource(transaction.getIconResId(transaction.transactionType))
        headerTitle?.text = transaction.title
        headerSubtitle?.text = transaction.subTitle
        headerSum?.text = PriceFormatter.formatPrice(transaction.billingAmount, getString(R.string.currency_symbol), .8F)
    }

    /**
     * Rows with an empty value are skipped.
     */
    private fun addRows(layout: LinearLayout) {
        // Rows appear in this fixed order, and each source that is null, such as a missing mt,
        // cheque or cash machine, drops its row. For example, a transaction whose cheque is null
        // shows no cheque number row.
        val accountTransaction = transaction.accountTransaction
        addRow(layout, getString(R.string.checking_transaction_booking_date), transaction.bookingDate)
        addRow(layout, getString(R.string.checking_transaction_value_date), transaction.valueDate)
        addRow(layout, getString(R.string.checking_transaction_party_name), accountTransaction.mt?.partyName)
        addRow(layout, getString(R.string.checking_transaction_description), accountTransaction.mt?.description)
        addRow(layout, getString(R.string.checking_transaction_cheque_number), accountTransaction.cheque?.chequeNumber)
        addRow(layout, getString(R.string.checking_transaction_atm_address), accountTransaction.cashMachine?.address)
        addRow(layout, getString(R.string.checking_transaction_reference_number), transaction.referenceNumber)
        // The balance row is added only when a balance exists, and it is formatted like the header
        // sum.
        accountTransaction.afterTransactionBalance?.let {
            addRow(layout, getString(R.string.checking_transaction_balance_after),
                    PriceFormatter.formatPrice(it, getString(R.string.currency_symbol), .8F))
        }
    }

    private fun addRow(layout: LinearLayout, label: CharSequence, value: CharSequence?) {
        // TextUtils.isEmpty is true for both null and a zero-length value, so either case adds
        // nothing.
        if (!TextUtils.isEmpty(value)) {
            val row = TransactionRow(activity)
            row.setTexts(label, value)
            layout.addView(row)
        }
    }

    /**
     * Shown only when a search by the same title finds another transaction.
     */
    private fun updateOtherTransactionsButton() {
        // The search matches on title alone, so the current transaction can be among the results
        // and is excluded by id. If the results hold only this transaction, or nothing, any() is
        // false and the button is hidden. An error is only logged and leaves the visibility as it
        // was.
        subscriptions.add(searchManager.searchCheckingAccountTransactions(transaction.title)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ transactions ->
                    val hasOther = transactions.any { it.transactionId != transaction.transactionId }
                    (otherTransactionsButton ?: otherTransactionButton)?.visibility =
                            if (hasOther) View.VISIBLE else View.GONE
                }, { error ->
                    Timber.e(error, "Failed to search for other transactions")
                }))
    }

    /**
     * referenceId names the loan or saving the transaction paid into; a cheque always has its
     * images to show.
     */
    override fun showTransactionDetails(accountId: String?, referenceId: String?) {
        // Returns early once the view has been destroyed, because the button reference is dropped
        // then.
        val button = detailsButton ?: return
        val cheque = transaction.accountTransaction.cheque
        // Branches are tried in order, so a cheque with a known account wins over the loan and
        // saving cases, even for a loan payment. When nothing matches, the button is hidden and
        // the VISIBLE step below is skipped.
        when {
            cheque != null && accountId != null -> {
                button.setText(R.string.checking_transaction_show_cheque)
                // A missing cheque number is passed as an empty string.
                button.setOnClickListener { loadChequeImages(accountId, cheque.chequeNumber ?: "") }
            }
            transaction.transactionType == TransactionType.LOAN_PAYMENT && referenceId != null -> {
                button.setText(R.string.checking_transaction_show_loan)
                button.setOnClickListener { navigator.showScreenWithBackStack(ExistingLoanScreen(referenceId)) }
            }
            transaction.transactionType == TransactionType.SAVING_DEPOSIT && referenceId != null -> {
                button.setText(R.string.checking_transaction_show_saving)
                button.setOnClickListener { navigator.showScreenWithBackStack(ExistingSavingScreen(referenceId)) }
            }
            else -> {
                button.visibility = View.GONE
                return
            }
        }
        // Each call replaces the previous click listener, since the presenter may call this on
        // every data emission.
        button.visibility = View.VISIBLE
    }

    /**
     * Both sides are stored as bitmaps for the dialog, which deletes them when it closes.
     */
    private fun loadChequeImages(accountId: String, chequeNumber: String) {
        // Disabled while loading so repeated taps do not start parallel requests; both the success
        // and error paths enable it again.
        detailsButton?.isEnabled = false
        // The map step runs before observeOn, so decoding and storing happen on the thread the
        // endpoint emits on. Any exception thrown there reaches the error callback.
        subscriptions.add(checkEndpoint.getChequeImage(accountId, transaction.transactionId)
                .map { response -> Pair(storeImage(response.frontImage), storeImage(response.backImage)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (frontId, backId) ->
                    detailsButton?.isEnabled = true
                    ChequeImageFragmentDialog.newInstance(chequeNumber, frontId, backId)
                            .show(requireFragmentManager(), CHEQUE_IMAGE_DIALOG_TAG)
                }, { error ->
                    detailsButton?.isEnabled = true
                    Timber.e(error, "Failed to load the cheque images")
                }))
    }

    private fun storeImage(base64: String): String {
        // Invalid base64 makes decode throw, and the caller's subscription reports that through
        // its error callback.
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        return bitmapStore.storeBitmap(bitmap)
    }

    fun onClickOtherTransactions() {
        val metaData = PreviousCATransactionsMetaData(transaction.transactionType, transaction.accountTransaction.mt?.partyName)
        val arguments = PreviousTransactionsMetaData(transaction.title, null, metaData)
        startActivity(PreviousTransactionsActivity.createIntent(requireContext(), arguments))
    }

    /**
     * Does nothing once the fragment is detached.
     */
    fun onClickClose() {
        activity?.onBackPressed()
    }

    companion object {
        /**
         * Tag under which the cheque dialog is added to the fragment manager.
         */
        private const val CHEQUE_IMAGE_DIALOG_TAG = "cheque_image_dialog"
    }
}
