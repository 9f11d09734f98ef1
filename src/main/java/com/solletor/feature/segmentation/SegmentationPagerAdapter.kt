/*
 * Turns a list of ExplainerType values into pager pages, one per entry: a gift view for GIFT and a
 * configured explainer view for every other type, all on the application context. Each created
 * view is stored by position so the host can reach it with getViewAt.
 */
package com.solletor.feature.segmentation

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import unnamed.BaseApplication

class SegmentationPagerAdapter(
        private val explainerTypes: List<ExplainerType>,
        private val introListener: SegmentationGiftView.ContinueListener
) : PagerAdapter() {

    private var viewsByPosition: MutableMap<Int, View> = linkedMapOf()

    private fun createView(type: ExplainerType): View {
        return when (type) {
            ExplainerType.GIFT -> SegmentationGiftView(BaseApplication.appContext).apply {
                setListener(introListener)
            }
            else -> SegmentationIntroExplainerView(BaseApplication.appContext).apply {
                setupViews(type)
            }
        }
    }

    override fun getCount(): Int {
        return explainerTypes.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so equality with the view
        // identifies the page.
        return view == any
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = createView(explainerTypes[position])

        // A position that is instantiated again overwrites its entry with the new view.
        viewsByPosition[position] = view
        container.addView(view)

        return view;
    }

    fun getViewAt(position: Int): View? {
        // Returns null for positions never instantiated, such as one past the last page.
        return viewsByPosition[position]
    }
}
