/*
 * Shows FAQ categories in a RecyclerView and reports taps. setItems swaps in a new list and
 * redraws every row; onCreateViewHolder inflates the category row, and bind fills its name, loads
 * its icon through Glide or clears it, and sets a click listener that passes the row's item to the
 * CategoryClickListener.
 */
package com.solletor.contactUs.faq

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.solletor.R
import com.solletor.util.FaqManager

/**
 * FAQ categories, each with its name and icon.
 */
class FaqCategoriesAdapter(private val listener: CategoryClickListener) :
        RecyclerView.Adapter<FaqCategoriesAdapter.CategoryViewHolder>() {

    interface CategoryClickListener {
        fun onCategoryClicked(categoryItem: FaqCategoryItem)
    }

    private var items: List<FaqCategoryItem> = emptyList()

    fun setItems(items: List<FaqCategoryItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_faq_category, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * findViewById with !! throws when the row layout lacks the id.
         */
        private val name: TextView = itemView.findViewById(R.id.item_faq_category_name)!!
        private val icon: ImageView = itemView.findViewById(R.id.item_faq_category_icon)!!

        fun bind(item: FaqCategoryItem) {
            name.text = item.categoryName
            if (item.categoryIcon.isEmpty()) {
                // Without this a recycled holder would keep the previous row's icon when this item
                // has none.
                icon.setImageDrawable(null)
            } else {
                Glide.with(itemView).load(FaqManager.getIconReference(item.categoryIcon)).into(icon)
            }
            // The listener is set on each bind, so a recycled row reports the item it now shows.
            itemView.setOnClickListener { listener.onCategoryClicked(item) }
        }
    }
}
