/*
 * Shows the selected contacts as a fixed, read-only list. Each row inflates contact_summary_row
 * and binds its views with ButterKnife when the holder is created. The row displays the contact's
 * name and a checked-state icon over a pink background. The item count always equals the size of
 * the list given to the constructor.
 */
package com.solletor.feature.referral

import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.util.ScreenUtils
import com.telreto.common.widget.PepperTextView
import kotlin.jvm.JvmField
import android.support.v4.content.ContextCompat
import unnamed.context
/**
 * The list is read on every bind and count call. Nothing here calls a notify method when it
 * changes.
 */
class ContactsSummaryAdapter(private val contacts: List<PhoneContactMetaData>) : RecyclerView.Adapter<ContactsSummaryAdapter.ContactViewHolder>() {

    override fun onBindViewHolder(viewHolder: ContactViewHolder, position: Int) {
        viewHolder.bind(contacts[position])
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ContactsSummaryAdapter.ContactViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.contact_summary_row, viewGroup, false)
        return ContactViewHolder(view)
    }

    class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.contact_summary_name) @JvmField var name: PepperTextView? = null
        @BindView(R.id.contact_summary_icon) @JvmField var contactIcon: ImageView? = null
        @BindView(R.id.contact_summary_icon_parent) @JvmField var contactParentFrame: FrameLayout? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(contact: PhoneContactMetaData) {
            name?.text = contact.name
            // Merging state_checked into the image's drawable state makes every row show the
            // icon's checked look.
            contactIcon?.setImageState(intArrayOf(android.R.attr.state_checked), true)
            // mutate() lets this row's color change leave other views that share the same
            // background untouched. The cast throws if the background is not a GradientDrawable.
            val drawable = contactParentFrame?.background?.mutate() as GradientDrawable?
            drawable?.setColor(ContextCompat.getColor(context(), R.color.pink))
            // The stroke is 2dp converted to pixels and drawn in the same pink as the fill.
            drawable?.setStroke(
                    ScreenUtils.dpToPx(context(), 2).toInt(),
                    ContextCompat.getColor(context(), R.color.pink)
            )
        }
    }
}
