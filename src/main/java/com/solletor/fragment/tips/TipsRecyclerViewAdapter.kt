/*
 * Shows one title row per tip in the order given and reports taps back as adapter positions. The
 * listener is expected to map that position back into the same list.
 */
package com.solletor.fragment.tips

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R

class TipsRecyclerViewAdapter(
    private val tips: List<TipItem>,
    private val callback: OnTipClickListener) : RecyclerView.Adapter<TipsRecyclerViewAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.item_tip_title)
        @JvmField
        var title: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        @OnClick(R.id.item_tip_title)
        fun onClickTip() {
            // The position indexes the tips list handed to this adapter.
            callback.onTipClicked(adapterPosition)
        }
    }

    interface OnTipClickListener {
        fun onTipClicked(position: Int)
    }

    override fun getItemCount(): Int {
        return tips.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tip = tips[position]
        // The !! relies on binding having found item_tip_title in item_tip_list.
        holder.title!!.setText(tip.nameResId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tip_list, parent, false)
        return ViewHolder(view)
    }
}
