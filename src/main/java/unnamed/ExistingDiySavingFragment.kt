/*
 * Shows an existing saving's goal bar, its rules and at most three transactions, with an expand
 * control that calls the presenter's showTransactions. Arguments are handed to the presenter while
 * the view is created, before inflation. showSavingsTransactions, part of the SavingsView
 * interface this fragment implements and returns as its mvpView, fills both lists and picks titles
 * and border visibility from the transaction count. The goal bar is filled with fixed values once
 * the view exists.
 */
package unnamed

import android.support.v4.content.ContextCompat
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.model.arguments.DiySavingArguments
import com.solletor.model.savings.SavingsTransaction
import com.solletor.widget.DrawableDividerItemDecoration
import com.telreto.common.util.PriceFormatter
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_existing_diy_saving.*

class ExistingDiySavingFragment : MvpFragment<SavingsView>(),
    SavingsView, SavingRulesAdapter.OnRuleClickListener, View.OnClickListener {

    @Inject override lateinit var presenter: DiySavingTransactionsPresenter
    private lateinit var rulesAdapter : SavingRulesAdapter
    private var transactionsAdapter: SavingsTransactionAdapter? = null

    // Returns this fragment, which implements SavingsView itself.
    override val mvpView: SavingsView
        get() = this

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // Runs before inflation, so the injected presenter must already be set; reading the
        // lateinit property before injection throws UninitializedPropertyAccessException.
        presenter.arguments = argumentsAs(DiySavingArguments::class.java)
        return inflater.inflate(R.layout.fragment_existing_diy_saving, container, false)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Synthetic view accessors work only once the view is inflated, so setup runs here rather
        // than in createView.
        setUpViews()
    }

    private fun setUpViews() {
        setupGoalBar()

        existing_diy_saving_transactions_expand.setOnClickListener(this)
    }

    private fun setupGoalBar() {
        // requireActivity throws IllegalStateException if the fragment is not attached at this
        // point.
        existing_diy_saving_goal_bar.setColor(ContextCompat.getColor(requireActivity(), R.color.winter_green))
        existing_diy_saving_goal_bar.setDirection(true)

        // Progress 4000 of a 9000 maximum fills about 44% of the bar.
        existing_diy_saving_goal_bar.setMaxProgress(9000)
        existing_diy_saving_goal_bar.setProgress(4000)

        existing_diy_saving_goal_min.text = PriceFormatter.formatPrice(2000.0, getString(R.string.currency_symbol), 1.0f)
        existing_diy_saving_goal_max.text = PriceFormatter.formatPrice(9000.0, getString(R.string.currency_symbol), 1.0f)
    }

    override fun showSavingsTransactions(ruleList: ArrayList<ExistingDiyRuleData>, transactions: List<SavingsTransaction>) {

        // The border is only ever made visible here; an empty list leaves it at its layout-defined
        // visibility.
        if (ruleList.size > 0) {
            existing_diy_saving_rules_border.visibility = View.VISIBLE
        }

        val linearLayoutManagerRules = LinearLayoutManager(context)
        existing_diy_saving_rules.layoutManager = linearLayoutManagerRules
        existing_diy_saving_rules.addItemDecoration(DrawableDividerItemDecoration(context, R.drawable.grey_divider, DividerItemDecoration.VERTICAL, 0))

        rulesAdapter = SavingRulesAdapter(this)
        rulesAdapter.submitList(ruleList)
        existing_diy_saving_rules.adapter = rulesAdapter

        // Three cases by count: 5 transactions shows items 0 to 2 plus the expand control; 2 shows
        // both and hides it; 0 creates no adapter and shows the empty title.
        when {
            transactions.size > 3 ->  {
                // Copies only the first three items so the list stays short until expand is used.
                val maxTransactionsList = ArrayList<SavingsTransaction>()
                maxTransactionsList.add(transactions[0])
                maxTransactionsList.add(transactions[1])
                maxTransactionsList.add(transactions[2])
                transactionsAdapter = SavingsTransactionAdapter()
                transactionsAdapter?.submitList(maxTransactionsList)

                existing_diy_saving_transactions_title.setText(R.string.existing_saving_item_transactions_title)
                setVisible(existing_diy_saving_transactions_border, true)
                setVisible(existing_diy_saving_transactions_expand, true)
            }
            transactions.size > 0 -> {
                transactionsAdapter = SavingsTransactionAdapter()
                transactionsAdapter?.submitList(transactions)

                existing_diy_saving_transactions_title.setText(R.string.existing_saving_item_transactions_title)
                setVisible(existing_diy_saving_transactions_border, true)
                setVisible(existing_diy_saving_transactions_border_2, false)
                setVisible(existing_diy_saving_transactions_expand, false)
            }
            else -> {
                existing_diy_saving_transactions_title.setText(R.string.existing_saving_item_transactions_no_transactions)
                setVisible(existing_diy_saving_transactions_border, false)
                setVisible(existing_diy_saving_transactions_border_2, false)
                setVisible(existing_diy_saving_transactions_expand, false)
            }
        }
        // Configures the recycler only when the adapter property holds an adapter.
        transactionsAdapter?.let { adapter ->
            val linearLayoutManager = LinearLayoutManager(context)
            existing_diy_saving_transactions_recycler.setHasFixedSize(false)
            existing_diy_saving_transactions_recycler.layoutManager = linearLayoutManager
            existing_diy_saving_transactions_recycler.addItemDecoration(DrawableDividerItemDecoration(context, R.drawable.grey_divider, DividerItemDecoration.VERTICAL, 0))
            existing_diy_saving_transactions_recycler.adapter = adapter

        }
    }

    override fun onRuleClick(existingDiyRuleData: ExistingDiyRuleData) {}

    override fun onClick(v: View) {
        // Only the expand control registers this listener, but the id check still guards the
        // presenter call.
        if (v.id == com.pepper.ldb.R.id.existing_diy_saving_transactions_expand)
            presenter.showTransactions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
