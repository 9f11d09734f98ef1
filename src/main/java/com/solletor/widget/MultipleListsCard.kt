/*
 * Renders a card with a header (title, amount and date), an optional message with an optional
 * icon, and a stack of ExpandableListLayout sections separated by one-pixel grey lines. The
 * constructors inflate the card layout and bind its child views, and bindCard then fills every
 * part in a single pass. The message views and the bottom separator are only ever switched on
 * here, so when messageData is null they keep whatever state they already had. The sections holder
 * is rebuilt from scratch on every call.
 */
package com.solletor.widget

import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.solletor.R
import com.telreto.common.util.PriceFormatter.formatPrice
import android.support.v4.content.ContextCompat
import unnamed.setVisible

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MultipleListsCard : CardView {

    @BindView(R.id.title_name_view)
    @JvmField var titleNameView: TextView? = null
    @BindView(R.id.title_value)
    @JvmField var titleValueView: TextView? = null
    @BindView(R.id.date_view)
    @JvmField var dateView: TextView? = null
    @BindView(R.id.list_items_holder)
    @JvmField var listItemsHolder: LinearLayout? = null
    @BindView(R.id.icon_image_view)
    @JvmField var iconView: ImageView? = null
    @BindView(R.id.additional_message_view)
    @JvmField var additionalMessageView: TextView? = null
    @BindView(R.id.bottom_separator)
    @JvmField var bottomSeparator: View? = null

    /**
     * When date is null or empty, bindCard shows yesterday's date in its place.
     */
    class HeaderData(
        val title: String?,
        val amount: Double,
        val date: String? = null
    )

    /**
     * icon and the items are passed together to one ExpandableListLayout, so each section becomes
     * one child of the holder.
     */
    class ListSectionData(
        val icon: Int?,
        val expandableEntryItemData: List<ExpandableListLayout.ListItem>
    )

    class MessageData(
        val content: String,
        val iconRes: Int?
    )

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.multiple_lists_card_layout, this, true)
        ButterKnife.bind(this, this)
    }

    fun bindCard(headerData: HeaderData, messageData: MessageData?, listSections: List<ListSectionData>?) {

        titleNameView?.text = headerData.title
        titleValueView?.text = formatPrice(headerData.amount, context.getString(R.string.currency_symbol), 0.6f)
        // An empty string counts as no date, the same as null.
        if (headerData.date.isNullOrEmpty().not()) {
            dateView?.text = context.getString(R.string.overdraft_present_detailed_info_date, headerData.date)
        } else {
            // No date given: show yesterday's date
            val calculatedDate = Calendar.getInstance()
            // Calendar rolls across month and year boundaries, so on the first of a month this
            // yields the last day of the previous month.
            calculatedDate.add(Calendar.DAY_OF_MONTH, -1)
            // The year is written with two digits, and the default locale is used.
            val sdf = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
            dateView?.text = context.getString(R.string.overdraft_present_detailed_info_date, sdf.format(calculatedDate.time))
        }



        // With no message the message view, icon and separator are left untouched, not hidden.
        messageData?.let {
            additionalMessageView?.text = it.content
            additionalMessageView?.setVisible(true)
            // The icon is shown only when iconRes is non-null; when it is null the message text
            // still appears.
            it.iconRes?.let { icon ->
                iconView?.setImageDrawable(ContextCompat.getDrawable(context, icon))
                iconView?.setVisible(true)
            }

            bottomSeparator?.setVisible(true)
        }

        // The holder is cleared first, so each call shows only the sections it is given.
        listItemsHolder?.removeAllViews()
        listSections?.forEachIndexed { i, section ->
            val layout = ExpandableListLayout(context)
            layout.setListData(section.icon, section.expandableEntryItemData)
            listItemsHolder?.addView(layout)
            // Separators go only between sections: with three sections, indices 0 and 1 get one
            // each and the last gets none, giving two lines. The height of 1 is in raw pixels.
            if (i != listSections.lastIndex) {
                listItemsHolder?.addView(View(context).apply {
                    setBackgroundColor(ContextCompat.getColor(context, R.color.separator_grey))
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1
                    )
                })
            }
        }

    }
}
