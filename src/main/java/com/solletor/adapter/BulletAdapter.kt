/*
 * Shows a mixed list of header rows, pink or grey bullet rows and dividers in a RecyclerView. Each
 * item's BulletItemType ordinal is its view type. onCreateViewHolder turns that number back into
 * the enum and lets the enum build the holder. onBindViewHolder switches on the same enum to fill
 * the holder's views. Items come only from setItems, which replaces the whole list and redraws
 * every row.
 */
package com.solletor.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import com.solletor.R
import kotlin.jvm.JvmField
import unnamed.colorCompat
import unnamed.drawableCompat
import unnamed.context

class BulletAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<BulletItem> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The ordinal is used so onCreateViewHolder can recover the enum with values()[viewType]. Both
     * sides read the same enum, so they stay in step if it is reordered.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].bulletKind.ordinal
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The casts in each branch assume the kind matches the object. A HEADER kind must sit on a
        // BulletHeaderItem, and the two bullet kinds on a BulletBodyItem, else a
        // ClassCastException is thrown; for example, a BulletBodyItem built with the HEADER kind
        // would fail here.
        when (items[position].bulletKind) {
            BulletItemType.HEADER -> {
                viewHolder as BulletHeaderViewHolder
                val item = (items[position] as BulletHeaderItem)
                viewHolder.bulletHeaderImage?.setImageDrawable(
                    viewHolder.context().drawableCompat(item.iconRes)
                )
                viewHolder.bulletHeaderTitle?.text = item.headerTitle
                viewHolder.bulletHeaderSubtitle?.text = item.headerSubtitle
            }
            BulletItemType.COLORED_ITEM -> {
                viewHolder as BulletBodyViewHolder
                val item = (items[position] as BulletBodyItem)
                viewHolder.bulletText?.text = item.bulletText
                viewHolder.bulletIcon?.setImageDrawable(
                    viewHolder.context().drawableCompat(R.drawable.pink_filled_fixed_size_circle)
                )
                viewHolder.bulletText?.let { it.setTextColor(viewHolder.context().colorCompat(R.color.black)) }
            }
            BulletItemType.GREY_ITEM -> {
                viewHolder as BulletBodyViewHolder
                val item = (items[position] as BulletBodyItem)
                viewHolder.bulletText?.text = item.bulletText
                viewHolder.bulletIcon?.setImageDrawable(
                    viewHolder.context().drawableCompat(R.drawable.grey_filled_fixed_size_circle)
                )
                viewHolder.bulletText?.let { it.setTextColor(viewHolder.context().colorCompat(R.color.blue_gray)) }
            }
            BulletItemType.DIVIDER -> {
                //do nothing same view
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BulletItemType.values()[viewType].createViewHolder(parent)
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show only after
     * another notify call.
     */
    fun setItems(items: List<BulletItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    open class BulletItem(val bulletKind: BulletItemType)

    class BulletHeaderItem(val iconRes: Int, val headerTitle: String, val headerSubtitle: String) : BulletItem(BulletItemType.HEADER)
    /**
     * The kind is passed in, so one class serves both COLORED_ITEM and GREY_ITEM rows.
     */
    class BulletBodyItem(bulletBodyKind: BulletItemType, val bulletText: CharSequence) : BulletItem(bulletBodyKind)
    class BulletDividerItem() : BulletItem(BulletItemType.DIVIDER)

    class BulletHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            ButterKnife.bind(this, itemView)
        }

        @JvmField var bulletHeaderImage: ImageView? = null
        @JvmField var bulletHeaderTitle: TextView? = null
        @JvmField var bulletHeaderSubtitle: TextView?= null
    }

    class BulletBodyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            ButterKnife.bind(this, itemView)
        }

        @JvmField var bulletText: TextView? = null
        @JvmField var bulletIcon: ImageView? = null
    }

    class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            ButterKnife.bind(this, itemView)
        }
    }

}
