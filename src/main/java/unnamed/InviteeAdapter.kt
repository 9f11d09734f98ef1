/*
 * Shows invitee search results in a RecyclerView. Each row is either a contact with initials or a
 * phone number with an icon. ListAdapter diffs the submitted lists with diffCallback. Each holder
 * remembers the Template it last bound, so a debounced tap reports that item to the callback. The
 * round icon background is one GradientDrawable per holder, recoloured on each bind from the
 * item's typeId.
 */
package unnamed

import android.support.v7.recyclerview.extensions.ListAdapter

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solletor.R

class InviteeAdapter(
    private val callback: ResultCallback
) :
    ListAdapter<Template, InviteeAdapter.InviteeViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: InviteeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteeViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_choose_ja_invitee,
            parent,
            false
        )
        return InviteeViewHolder(view)
    }

    inner class InviteeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView =
            itemView.findViewById<TextView>(R.id.item_choose_ja_invitee_title)!!
        private val iconWrapper =
            itemView.findViewById<View>(R.id.item_choose_ja_invitee_icon_wrapper)!!
        private val iconView = itemView.findViewById<View>(R.id.item_choose_ja_invitee_icon)!!
        private val iconInitials =
            itemView.findViewById<TextView>(R.id.item_choose_ja_invitee_icon_initials)!!
        private val iconBackground = GradientDrawable()
        /**
         * This is set in bind. A tap before any bind would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var item: Template

        init {
            // The listener is set once and reads item when clicked, so a recycled holder reports
            // whatever it bound last.
            itemView.setDebounceOnClickListener {
                callback.onResult(item)
            }
            iconBackground.shape = GradientDrawable.OVAL
            iconWrapper.background = iconBackground
        }

        fun bind(item: Template) {
            this.item = item

            // Each branch sets both visibilities because holders are reused. A number row reused
            // for a contact must show the initials again and hide the icon.
            when (item) {
                is InviteeSearchResultContact -> {
                    titleView.text = item.displayName
                    iconInitials.text = item.initials
                    iconInitials.visibility = View.VISIBLE
                    iconView.visibility = View.GONE
                }
                is InviteeSearchResultNumber -> {
                    titleView.text = item.display
                    iconInitials.visibility = View.GONE
                    iconView.visibility = View.VISIBLE
                }
            }.exhaustive

            // typeId is used directly as a colour int and wrapped in a single-colour
            // ColorStateList.
            iconBackground.color = ColorStateList.valueOf(item.typeId)
        }
    }
}
