/*
 * Lists existing saving rules, showing each rule's title and total saved, and reports a row tap to
 * OnRuleClickListener. ListAdapter diffs the lists with RuleDiffCallback. Binding writes the two
 * texts straight into the holder's public views. onClick maps the holder's current adapter
 * position back to its item, so the reported rule follows later list updates.
 */
package unnamed

import android.support.v7.recyclerview.extensions.ListAdapter

import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.telreto.common.widget.PepperTextView

class SavingRulesAdapter(val listener: OnRuleClickListener) : ListAdapter<ExistingDiyRuleData,
        SavingRulesAdapter.RuleViewHolder>(RuleDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.existing_diy_saving_rules_row,
                parent,
                false)
        return RuleViewHolder(view)
    }

    override fun onBindViewHolder(holder: RuleViewHolder, position: Int) {
        val transactionItem = getItem(position)
        // The holder exposes title and totalSaved publicly so the adapter can fill them here.
        holder.title.text = transactionItem.title
        holder.totalSaved.text = transactionItem.totalSaved
    }

    inner class RuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private val container: ConstraintLayout =
                itemView.findViewById<ConstraintLayout>(R.id.existing_diy_saving_rules_container)!!

        val title: PepperTextView =
                itemView.findViewById<PepperTextView>(R.id.existing_diy_saving_rules_row_title)!!

        val totalSaved: PepperTextView =
                itemView.findViewById<PepperTextView>(R.id.existing_diy_saving_rules_row_total_saved)!!

        init {
            InstrumentationCallbacks.setOnClickListenerCalled(container, this)
        }

        override fun onClick(view: View) {
            // adapterPosition is NO_POSITION (-1) while the holder is detached or its item is
            // being removed; skipping it avoids getItem(-1).
            if (view.id == com.pepper.ldb.R.id.existing_diy_saving_rules_container && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onRuleClick(getItem(adapterPosition))
            }
        }
    }

    interface OnRuleClickListener {
        fun onRuleClick(item: ExistingDiyRuleData)
    }
}
