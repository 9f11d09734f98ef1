/*
 * Shows one title and one description in a RelativeLayout, inflating its layout and binding both
 * text views in its only constructor. Callers fill it through the setters, and setAmount and
 * setDescription write the same description view, so the last call wins.
 */
package com.solletor.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperTextView

/**
 * A row with a title and a description, used for the entries of [ExpandableListLayout].
 */
class ExpandableEntryView : RelativeLayout {
    @JvmField
    @BindView(R.id.expandable_entry_view_title)
    var titleTextView: PepperTextView? = null
    @JvmField
    @BindView(R.id.expandable_entry_view_description)
    var descriptionTextView: PepperTextView? = null

    constructor(context: Context) : super(context) {
        bindViews(context)
    }

    private fun bindViews(context: Context) {
        // With attachToRoot true, the layout's views are added under this view, so ButterKnife
        // finds both fields among its children.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.expandable_entry_view, this, true))
    }

    /**
     * Formats with the currency_symbol string and the factor 0.80f; the String overload below does
     * the same for amounts already held as text.
     */
    fun setAmount(amount: Double) {
        descriptionTextView?.text = PriceFormatter.formatPrice(amount, context.getString(R.string.currency_symbol),
                0.80f)
    }

    fun setAmount(amount: String) {
        descriptionTextView?.text = PriceFormatter.formatPrice(amount, context.getString(R.string.currency_symbol),
                0.80f)
    }

    fun setDescription(description: CharSequence) {
        descriptionTextView?.text = description
    }

    fun setDescriptionTextColor(color: Int) {
        descriptionTextView?.setTextColor(color)
    }

    fun setTitle(text: String) {
        titleTextView?.text = text
    }

    fun setTitle(resId: Int) {
        titleTextView?.setText(resId)
    }

    fun setTitleTextColor(color: Int) {
        titleTextView?.setTextColor(color)
    }
}
