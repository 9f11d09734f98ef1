/*
 * Lists the action labels for one ATM as plain text rows; setItems replaces the whole list and
 * redraws every row with notifyDataSetChanged instead of diffing.
 */
package com.solletor.feature.atm

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.widget.PepperTextView

class AtmInfoAdapter : RecyclerView.Adapter<AtmInfoAdapter.ActionViewHolder>() {

    private var actions: List<String> = emptyList()

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.actionText?.text = actions[position]
    }

    override fun getItemCount(): Int {
        return actions.size
    }

    fun setItems(newActions: List<String>) {
        // Stored as given, so later changes to the caller's list reach the screen only when
        // another setItems call notifies the adapter.
        actions = newActions
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AtmInfoAdapter.ActionViewHolder {
        // Inflated without attaching to parent, since RecyclerView attaches each row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.atm_action_row, parent, false)
        return ActionViewHolder(itemView)
    }

    class ActionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        init {
            ButterKnife.bind(this, itemView)
        }

        @BindView(R.id.atm_locator_action_text)
        @JvmField
        var actionText : PepperTextView? = null
    }
}
