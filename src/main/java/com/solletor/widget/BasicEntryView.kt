/*
 * Inflates a row layout into itself and lets callers set a title, a left icon and a description or
 * price on the bound child views. The constructor binds the views before any setter can run, and
 * each setter does nothing if its view was not bound.
 */
package com.solletor.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.ColorInt
import android.support.annotation.StringRes
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.solletor.R
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperTextView

import kotlin.jvm.JvmField

class BasicEntryView : RelativeLayout {

    @BindView(R.id.basic_entry_view_description)
    @JvmField
    var descriptionTextView: PepperTextView? = null

    @BindView(R.id.basic_entry_view_left_icon)
    @JvmField
    var leftIconView: ImageView? = null

    @BindView(R.id.basic_entry_view_title)
    @JvmField
    var titleTextView: PepperTextView? = null

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        // Inflating with attachToRoot true makes the layout's views children of this view, and
        // binding then fills the three nullable fields from them.
        val root = LayoutInflater.from(context).inflate(R.layout.basic_entry_view, this, true)
        ButterKnife.bind(this, root)
    }

    /**
     * This writes to the same text view as setDescription, so whichever of the two is called last
     * decides what is shown.
     */
    fun setAmount(amount: Double) {
        descriptionTextView?.let {
            val currencySymbol = context.getString(R.string.currency_symbol)
            it.text = PriceFormatter.formatPrice(amount, currencySymbol, .8f)
        }
    }

    /**
     * Works like the Double overload, but the raw string goes straight to PriceFormatter with the
     * same currency symbol and factor.
     */
    fun setAmount(amount: String) {
        descriptionTextView?.let {
            val currencySymbol = context.getString(R.string.currency_symbol)
            it.text = PriceFormatter.formatPrice(amount, currencySymbol, .8f)
        }
    }

    fun setDescription(description: CharSequence) {
        descriptionTextView?.text = description
    }

    fun setLeftIcon(drawable: Drawable) {
        leftIconView?.setImageDrawable(drawable)
    }

    fun setTitle(text: String) {
        titleTextView?.text = text
    }

    fun setTitle(@StringRes resId: Int) {
        titleTextView?.setText(resId)
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        titleTextView?.setTextColor(color)
    }
}
