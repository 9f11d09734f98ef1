/*
 * Shows one comparison entry as a padded horizontal row. The constructor injects the image loader,
 * inflates the row layout into this view and then binds its child views, and bindItem relies on
 * that order. bindItem copies the entry's title, subtitle and text through FeedUtil.applyText,
 * loads the background into the icon and formats the value as currency.
 */
package com.solletor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.solletor.R
import com.solletor.core.DigitalApplication
import com.solletor.model.feed.BasicComparisonFeedItem
import com.solletor.model.feed.FeedUtil
import com.solletor.model.feed.FeedValType
import com.solletor.util.ImageLoader
import com.telreto.common.util.ScreenUtils

import javax.inject.Inject

import kotlin.jvm.JvmField

class ComparisonItemView : LinearLayout {

    @BindView(R.id.title) @JvmField
    var title: TextView? = null

    @BindView(R.id.title_subtitle) @JvmField
    var sumSubtitle: TextView? = null

    @BindView(R.id.icon) @JvmField
    var icon: ImageView? = null

    @BindView(R.id.address) @JvmField
    var address: TextView? = null

    @BindView(R.id.sum) @JvmField
    var sum: TextView? = null

    @Inject
    lateinit var feedImageLoadingHelper: ImageLoader

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.HORIZONTAL

        DigitalApplication.getAppComponent(context).inject(this)

        // The padding is 16 dp on every side, converted to pixels for setPadding.
        val padding = ScreenUtils.dpToPx(context, 16).toInt()
        setPadding(padding, padding, padding, padding)

        LayoutInflater.from(context).inflate(R.layout.comparison_item_view, this)
        ButterKnife.bind(this)
    }

    fun bindItem(compareItem: BasicComparisonFeedItem.CompareItem, background: String?) {
        FeedUtil.applyText(compareItem.title, title)
        FeedUtil.applyText(compareItem.sumSubtitle, sumSubtitle)
        FeedUtil.applyText(compareItem.text, address)

        feedImageLoadingHelper.load(background, icon!!)

        // Without a number the sum view is left untouched and keeps whatever text it had.
        compareItem.value.number?.let {
            sum?.text = FeedUtil.evaluateNumber(it.toFloat(), compareItem.value.symbol, FeedValType.CURRENCY)
        }
    }

}
