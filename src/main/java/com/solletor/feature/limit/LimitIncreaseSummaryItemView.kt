/*
 * Lays out one summary row: an underlined title, a limit title and value, and a remaining-limit
 * title and value from a SummaryItem. setData stores the item and fills each bound text view. A
 * subtitle tap forwards the stored item to the listener set through setListener. That listener
 * sits behind a weak reference kept in the companion object, so one listener serves every
 * instance.
 */
package com.solletor.feature.limit

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.OnClick
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import java.lang.ref.WeakReference

class LimitIncreaseSummaryItemView protected constructor() : RelativeLayout(null) {

    @JvmField
    @BindView(R.id.title)
    var title: PepperTextView? = null
    @JvmField
    @BindView(R.id.limit_title)
    var limitTitle: PepperTextView? = null
    @JvmField
    @BindView(R.id.limit_value)
    var limitValue: PepperTextView? = null
    @JvmField
    @BindView(R.id.limit_left_title)
    var limitLeftTitle: PepperTextView? = null
    @JvmField
    @BindView(R.id.limit_left_value)
    var limitLeftValue: PepperTextView? = null
    private var summaryItem: SummaryItem? = null

    /**
     * The underline covers the whole title, from 0 to its length.
     */
    private fun setTitleUnderlineSpan(summaryItem: SummaryItem) {
        val underlinedTitle = SpannableString(summaryItem.title)
        underlinedTitle.setSpan(UnderlineSpan(), 0, underlinedTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        title?.text = underlinedTitle
    }

    interface Listener {
        fun onSubtitleClick(summaryItem: SummaryItem)
    }

    @OnClick(R.id.subtitle)
    fun onClickSubtitle() {
        // Copying the mutable property into a local lets the null check smart-cast it.
        val summaryItem = summaryItem
        if (summaryItem != null) {
            // A tap does nothing if no listener was set or it has been garbage collected.
            val listener = listenerRef?.get()
            listener?.onSubtitleClick(summaryItem)
        }
    }

    /**
     * Taps are ignored until this has stored an item. Each field is written only when its view is
     * bound.
     */
    fun setData(summaryItem: SummaryItem) {
        this.summaryItem = summaryItem
        if (title != null) {
            title!!.text = summaryItem.title
        }
        if (limitTitle != null) {
            limitTitle!!.text = summaryItem.limitTitle
        }
        if (limitValue != null) {
            limitValue!!.text = summaryItem.limitValue
        }
        if (limitLeftTitle != null) {
            limitLeftTitle!!.text = summaryItem.limitLeftTitle
        }
        if (limitLeftValue != null) {
            limitLeftValue!!.text = summaryItem.limitLeftValue
        }
        // This replaces the plain title set above with the underlined version.
        setTitleUnderlineSpan(summaryItem)
    }

    fun setListener(listener: Listener) {
        // A weak reference does not keep the listener alive. Because it is stored in the
        // companion, a new call replaces the listener for all rows.
        listenerRef = WeakReference(listener)
    }

    class SummaryItem {

        val title: String
            get() = TODO()
        val limitTitle: String
            get() = TODO()
        val limitValue: SpannableStringBuilder
            get() = TODO()
        val limitLeftTitle: String
            get() = TODO()
        val limitLeftValue: SpannableStringBuilder
            get() = TODO()

    }

    companion object {

        /**
         * One reference is shared by all instances of this view.
         */
        private var listenerRef: WeakReference<Listener>? = null
    }

}
