/*
 * Lists circles with an icon, a title and a price-formatted subtitle, and reports taps to a
 * CircleSelectionListener. Each accepted tap shifts the previously selected position into
 * resetPosition and records the new one in updatePosition. The listener can then call updateCircle
 * to swap the icon of either of those rows.
 */
package com.solletor.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.util.PriceFormatter
import kotlin.jvm.JvmField
import unnamed.drawableCompat
import unnamed.context
class HorizontalCirclesAdapter(private var callback: CircleSelectionListener) : RecyclerView.Adapter<HorizontalCirclesAdapter.CircleViewHolder>() {

    private var circles: MutableList<CircleItem> = mutableListOf()

    /**
     * Index into circles of the last tapped row. It is null until the first tap, and setItems does
     * not clear it.
     */
    private var updatePosition: Int? = null

    /**
     * Row tapped before the latest one. For example, taps on rows 2 then 5 leave 2 here and 5 in
     * updatePosition.
     */
    private var resetPosition: Int? = null

    // While true, clicks on circles are ignored
    var enabled: Boolean = false

    override fun getItemCount(): Int {
        return circles.size
    }

    fun setItems(items: MutableList<CircleItem>) {
        this.circles = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_circle_item, parent, false)
        return CircleViewHolder(view)
    }

    fun updateCircle(updateItemType: CircleUpdateType, iconRes: Int) {
        val position = when(updateItemType) {
            CircleUpdateType.UPDATE -> updatePosition
            CircleUpdateType.RESET -> resetPosition
        }
        // A null position means no tap has been recorded, so nothing changes. A stored index
        // beyond a shorter list set since then would throw.
        position?.let {
            val item = circles[it]
            // Remove-then-insert replaces the immutable CircleItem at the same index. It keeps the
            // id and texts, changes only the icon, and redraws only that row.
            circles.removeAt(it)
            circles.add(it, CircleItem(item.id, iconRes, item.textTitle, item.subtitle))
            notifyItemChanged(it)
        }
    }

    override fun onBindViewHolder(viewHolder: CircleViewHolder, position: Int) {
        val item = circles[position]
        viewHolder.circleImage?.setImageDrawable(viewHolder.context().drawableCompat(item.iconRes))
        viewHolder.circleTitle?.text = item.textTitle
        viewHolder.circleSubtitle?.text = PriceFormatter.formatPrice(item.subtitle, viewHolder.context().getString(R.string.currency_symbol), 0.9f)
    }

    class CircleItem(val id: String?, val iconRes: Int, val textTitle: String, val subtitle: String?)

    interface CircleSelectionListener {
        fun onCircleSelected(id: String?)
    }

     /**
      * Declared inner so the click handler can read its adapter's enabled flag, positions, circles
      * and callback.
      */
     inner class CircleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField
        var circleContainer: View? = null
        @JvmField
        var circleImage: ImageView? = null
        @JvmField
        var circleTitle: TextView? = null
        @JvmField
        var circleSubtitle: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
            circleContainer?.setOnClickListener {
                if (!enabled && adapterPosition != RecyclerView.NO_POSITION) {
                    resetPosition = updatePosition
                    updatePosition = adapterPosition
                    callback.onCircleSelected(circles[adapterPosition].id)
                }
            }
        }

    }

    enum class CircleUpdateType {
        RESET,
        UPDATE
    }
}
