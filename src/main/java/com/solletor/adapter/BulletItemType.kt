/*
 * Maps each bullet row kind to a layout and a view holder: createViewHolder inflates the
 * constant's layout under the parent and hands the view to that constant's own holder override.
 */
package com.solletor.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R

/**
 * The kinds of rows in a bullet list; each inflates its own row layout into its view holder.
 */
enum class BulletItemType(private val layoutRes: Int) {
    HEADER(R.layout.item_bullet_header) {
        override fun holder(view: View): RecyclerView.ViewHolder = BulletAdapter.BulletHeaderViewHolder(view)
    },
    COLORED_ITEM(R.layout.item_bullet_body) {
        override fun holder(view: View): RecyclerView.ViewHolder = BulletAdapter.BulletBodyViewHolder(view)
    },
    /**
     * GREY_ITEM reuses COLORED_ITEM's layout and body holder; only the enum constant tells the two
     * apart.
     */
    GREY_ITEM(R.layout.item_bullet_body) {
        override fun holder(view: View): RecyclerView.ViewHolder = BulletAdapter.BulletBodyViewHolder(view)
    },
    DIVIDER(R.layout.item_bullet_divider) {
        override fun holder(view: View): RecyclerView.ViewHolder = BulletAdapter.DividerViewHolder(view)
    };

    /**
     * attachToRoot is false: the parent only supplies layout params, and the RecyclerView attaches
     * the row itself.
     */
    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            holder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    protected abstract fun holder(view: View): RecyclerView.ViewHolder
}
