/*
 * Row model for the toggle that expands or collapses one MandateRowType section. bind casts the
 * adapter's holder to the nested holder type and passes on the row type and the expanded flag. The
 * holder shows a down arrow when the section is expanded and an up arrow when it is not, and
 * reports each tap as callback.onDetailsClick(type).
 */
package com.solletor.feature.mandates

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView

import butterknife.ButterKnife

import com.solletor.R

import kotlin.jvm.JvmField

import unnamed.context
class MandateDetailsItemExpandCollapse(private val type: MandateRowType,
                                       private val expanded: Boolean)
    : MandateModel(MandateDetailsViewType.EXPAND_COLLAPSE) {

    override fun bind(holder: MandateDetailsAdapter.MandateDetailsViewHolder) {
        castHolder(holder, MandateDetailsExpandCollapseViewHolder::class.java)
                .bind(type, expanded)
    }

    override fun describe(): String {
        return "MandateDetailsItemExpandCollapse"
    }

    class MandateDetailsExpandCollapseViewHolder(callback: MandateDetailsAdapter.MandateDetailsCallback,
                                                 itemView: View)
        : MandateDetailsAdapter.MandateDetailsViewHolder(callback, itemView) {

        @JvmField
        var arrowIcon: ImageView? = null

        /**
         * Set only in bind, so a tap before the first bind would throw.
         */
        private lateinit var type: MandateRowType

        init {
            // This fills arrowIcon and wires the wrapper tap to onClickArrow.
            ButterKnife.bind(this, itemView)
        }

        fun bind(type: MandateRowType, expanded: Boolean) {
            this.type = type
            if (expanded) {
                arrowIcon?.setImageDrawable(ContextCompat.getDrawable(context(), R.drawable.ic_icon_arrow_down))
            } else {
                arrowIcon?.setImageDrawable(ContextCompat.getDrawable(context(), R.drawable.ic_icon_arrow_up))
            }
        }

        fun onClickArrow() {
            callback.onDetailsClick(type)
        }

    }

}
