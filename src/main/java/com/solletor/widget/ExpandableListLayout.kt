package com.solletor.widget

import android.content.Context
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.telreto.common.util.PriceFormatter
import com.telreto.common.util.ViewAnimations
import android.support.v4.content.ContextCompat
import unnamed.DrawableHelper
import unnamed.setVisible
/**
 * Class containing the functionality to bind list data to an Expandable view.
 * With optional help for providing an icon for the top level list item.
 * The first list item is shown in the header, the remaining items in the
 * collapsible body. <br></br>
 *
 *
 * The header uses the following views: <br></br>
 * <br></br>
 *
 * icon - Optional icon to display beside the item title
 * title - Title of the first list item
 * arrow - Expand / collapse indicator, this only displays if there is more than
 * one list item
 * amount - The amount of the first list item
 *
 */
class ExpandableListLayout : LinearLayout {
    @JvmField
    @BindView(R.id.expandable_list_layout_header_holder)
    var headerWrapper: FrameLayout? = null
    @JvmField
    @BindView(R.id.expandable_list_layout_body_holder)
    var bodyWrapper: LinearLayout? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.expandable_list_layout, this, true)
        ButterKnife.bind(this, this)
    }

    /**
     * listData must not be empty, because listData[0] throws on an empty list. The first item
     * fills the header and the rest fill the body. Each call replaces the previous content.
     */
    fun setListData(@DrawableRes iconRes: Int? = null, listData: List<ListItem>) {
        headerWrapper?.removeAllViews()
        bodyWrapper?.removeAllViews()

        // The body starts collapsed every time data is set. The !! throws if the body view was not
        // bound.
        ViewAnimations.collapse(bodyWrapper!!, 500)

        val view = LayoutInflater.from(context).inflate(R.layout.expandable_list_layout_header_item, headerWrapper,
                true)
        val holder = HeaderViewHolder()
        ButterKnife.bind(holder, view)

        holder.title?.text = listData[0].title
        // The description is turned into a string and formatted as a price with the currency
        // symbol.
        holder.amount?.text = PriceFormatter.formatPrice(listData[0].description.toString(),
                context.getString(R.string.currency_symbol), 0.80f)

        // The icon is only set when iconRes is given; otherwise the icon view keeps its layout
        // default.
        iconRes?.also { icon ->
            holder.icon?.setImageDrawable(DrawableHelper.getDrawable(context, icon))
        }

        // With a single item there is no arrow and no click handling, and the body stays empty and
        // collapsed.
        if (listData.size != 1) {
            holder.arrow?.apply { setVisible(this, true) }

            InstrumentationCallbacks.setOnClickListenerCalled(view, View.OnClickListener {
                // The toggle reads the body's current visibility rather than a stored flag. The
                // arrow turns to 180 when expanding and back to 0 when collapsing.
                bodyWrapper?.apply {
                    if (visibility == View.VISIBLE) {
                        ViewAnimations.collapse(this, 500)
                        holder.arrow?.animate()?.rotation(0f)
                    } else {
                        ViewAnimations.expand(this, 500)
                        holder.arrow?.animate()?.rotation(180f)
                    }
                }
            })

            // Index 0 is skipped because it is already in the header. For example, 3 items give 2
            // body rows, tagged 1 and 2.
            for (i in 0 until listData.size) {
                if (i != 0) {
                    val item = listData[i]
                    val entryView = ExpandableEntryView(context)
                    bodyWrapper?.addView(entryView)
                    bindEntry(entryView, item, i)
                }
            }
        }
    }

    private fun bindEntry(view: ExpandableEntryView, item: ListItem, index: Int) {
        view.setTitle(item.title)
        view.setDescription(PriceFormatter.formatPrice(item.description.toString(),
                context.getString(R.string.currency_symbol), 0.60f))

        // item.color is a colour resource id, resolved to a colour int and used for both title and
        // description.
        view.setTitleTextColor(ContextCompat.getColor(context, item.color))
        view.setDescriptionTextColor(ContextCompat.getColor(context, item.color))

        // The tag keeps the item's index in listData, so body tags start at 1.
        view.tag = index
    }

    class HeaderViewHolder {
        @JvmField
        @BindView(R.id.expandable_list_layout_header_icon)
        var icon: ImageView? = null
        @JvmField
        @BindView(R.id.expandable_list_layout_header_title)
        var title: TextView? = null
        @JvmField
        @BindView(R.id.expandable_list_layout_header_amount)
        var amount: TextView? = null
        @JvmField
        @BindView(R.id.expandable_list_layout_header_arrow)
        var arrow: ImageView? = null
    }

    class ListItem constructor(
            val title: String,
            val description: CharSequence,
            @DrawableRes icon: Int? = null,
            @ColorRes val color: Int)

    companion object
}
