/*
 * Row model for a mandate's header row. bind casts the adapter's holder to the nested header
 * holder and passes on the MandateHeaderData together with a nullable highlighted flag. The holder
 * copies the title, date and icon into its views and recolors both texts only when the flag is
 * set.
 */
package com.solletor.feature.mandates

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView

import butterknife.ButterKnife

import com.solletor.R
import com.telreto.common.widget.PepperTextView

import kotlin.jvm.JvmField

import unnamed.context
class MandateDetailsItemHeader(private val header: MandateHeaderData, private val highlighted: Boolean?)
    : MandateModel(MandateDetailsViewType.HEADER) {
    override fun bind(holder: MandateDetailsAdapter.MandateDetailsViewHolder) {
        castHolder(holder, MandateDetailsHeaderViewHolder::class.java).bind(header, highlighted)
    }

    override fun describe(): String {
        return "MandateDetailsItemHeader"
    }

    class MandateDetailsHeaderViewHolder(callback: MandateDetailsAdapter.MandateDetailsCallback,
                                         itemView: View)
        : MandateDetailsAdapter.MandateDetailsViewHolder(callback, itemView) {

        @JvmField
        var icon: ImageView? = null
        @JvmField
        var title: PepperTextView? = null
        @JvmField
        var createdDate: PepperTextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(header: MandateHeaderData, highlighted: Boolean?) {
            // true makes the texts black and false makes them blue gray; null leaves whatever
            // color the recycled view already had, which may come from an earlier row.
            when (highlighted) {
                true -> {
                    title?.setTextColor(ContextCompat.getColor(context(), R.color.black))
                    createdDate?.setTextColor(ContextCompat.getColor(context(), R.color.black))
                }
                false -> {
                    title?.setTextColor(ContextCompat.getColor(context(), R.color.blue_gray))
                    createdDate?.setTextColor(ContextCompat.getColor(context(), R.color.blue_gray))
                }
                null -> {}
            }

            title?.text = header.title
            createdDate?.text = header.date
            // header.icon is a drawable resource id, resolved again on every bind.
            icon?.setImageDrawable(ContextCompat.getDrawable(context(), header.icon))
        }
    }
}
