/*
 * Android screen that lists earlier transactions matching one transaction's title, under a header
 * that describes that transaction. On view creation it binds the views, sets up the back toolbar
 * action and a vertical list with its adapter, then gives the screen arguments to the injected
 * presenter before attaching itself. Attaching makes the presenter call showHeader at once and
 * showItems later, when a search returns. Row taps go to the presenter, which opens a detail
 * screen. Destroying the view detaches the presenter, which clears its pending searches.
 */
package com.solletor.features.previoustransactions

import android.text.Spanned

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.features.previoustransactions.model.PreviousTransactionAdapter
import com.solletor.features.previoustransactions.model.PreviousTransactionItem
import com.solletor.model.MCC4Resolver
import com.solletor.model.arguments.PreviousTransactionsArguments
import com.solletor.model.transaction.FinancialTransaction
import com.solletor.model.transaction.PreviousTransactionsMetaData
import com.solletor.model.transaction.TransactionType
import com.telreto.common.util.FontFamily
import com.telreto.common.util.getFormattedText
import com.telreto.common.widget.FontSpan
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.Identifiable

class PreviousTransactionsFragment : BaseScreenFragment(), PreviousTransactionsView, PepperToolbar.ActionListener, PreviousTransactionAdapter.OnTransactionClickListener {

    /**
     * Filled by component.visit in injectComponent, so it must not be used before the base class
     * runs injection.
     */
    @Inject lateinit var presenter: PreviousTransactionsPresenter

    @BindView(R.id.recyclerView) @JvmField var recyclerView: RecyclerView? = null
    @BindView(R.id.headerTitle) @JvmField var headerTitle: TextView? = null
    @BindView(R.id.headerIcon) @JvmField var headerIcon: ImageView? = null
    @BindView(R.id.toolbar) @JvmField var toolbar: PepperToolbar? = null
    /**
     * Set only in setupRecyclerView, so showItems would fail on the uninitialized property if the
     * presenter delivered items before createView ran.
     */
    private lateinit var adapter: PreviousTransactionAdapter

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_previous_transactions, container, false)
        // The bound fields stay null until this call, so the safe calls below would silently do
        // nothing if binding came later.
        unbinder = ButterKnife.bind(this, view)
        toolbar?.setActions(arrayOf(ToolbarAction.BackBlack), this)
        setupRecyclerView()
        // Arguments must reach the presenter before attachView, because attachView reads the
        // stored metadata straight away and would otherwise hit an uninitialized lateinit
        // property.
        presenter.setArguments(argumentsAs(PreviousTransactionsArguments::class.java))
        presenter.attachView(this)
        return view
    }

    private fun setupRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        adapter = PreviousTransactionAdapter(this)
        recyclerView?.adapter = adapter
    }

    override fun showItems(list: List<PreviousTransactionItem>) {
        adapter.setItems(list)
    }

    override fun onDestroyView() {
        // Detaching before super clears the presenter's subscriptions, so no search result reaches
        // the adapter while the views are being torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * The cc branch takes priority over ca, and if neither is set the header keeps whatever the
     * layout shows.
     */
    override fun showHeader(transaction: PreviousTransactionsMetaData) {
        if (transaction.cc != null) {
            val builder = SpannableStringBuilder(getString(R.string.previous_transaction_title))
            // SPAN_EXCLUSIVE_EXCLUSIVE limits the bold font to the appended title, so the fixed
            // prefix before it keeps its normal style.
            builder.append(transaction.title, FontSpan("", FontFamily.Font.orionBold.typeface), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            headerTitle?.text = builder
            // This group icon stays when the code cannot be parsed.
            var res = R.drawable.transaction_group_other
            try {
                // parseInt throws NumberFormatException for text such as "12ab", which the catch
                // below absorbs.
                val mcc = Integer.parseInt(transaction.cc!!.mcc!!)
                res = MCC4Resolver.convertMCC4toGroupIconDrawable(mcc)
            } catch (ignored: NumberFormatException) {
                // Unparsable MCC keeps the generic icon
            }
            headerIcon?.setImageResource(res)
        } else if (transaction.ca != null) {
            val transactionData = MCC4Resolver.getTransactionData(transaction.ca!!.type)
            val name = transaction.ca!!.partyName

            // An incoming type with a known party name inserts the name into the group string; all
            // other cases show the plain group string.
            if (TransactionType.isTransactionIncoming(transaction.ca!!.type) && name != null) {
                headerTitle?.text = resources.getFormattedText(transactionData.stringGroupId, name)
            } else {
                headerTitle?.setText(transactionData.stringGroupId)
            }

            val res = transactionData.groupIconResId
            headerIcon?.setImageResource(res)
        }
    }

    override fun onTransactionClick(transaction: FinancialTransaction) {
        presenter.openTransaction(transaction)
    }

    override fun onToolbarAction(item: Identifiable): Boolean {
        // Only the back action is handled here, and returning false lets any other action fall
        // through to other handlers.
        if (item === ToolbarAction.BackBlack) {
            activity?.onBackPressed()
            return true
        }
        return false
    }
}
