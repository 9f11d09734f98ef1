/*
 * Shows the concentrated tips screen with a toolbar and a list. createView inflates the layout,
 * binds the views, then configures the toolbar and the list. Binding must come first because both
 * setup steps go through the bound fields. Cancel in the toolbar goes back through the activity.
 */
package com.solletor.fragment.tips

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.widget.SpacingItemDecoration
import com.telreto.common.util.ScreenUtils
import com.telreto.common.widget.PepperToolbar
import android.support.v4.content.ContextCompat
import unnamed.ApplicationComponent
import unnamed.Identifiable

class TipsSummaryFragment : BaseScreenFragment(), PepperToolbar.ActionListener {

    @BindView(R.id.tips_summary_toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null
    @BindView(R.id.tips_summary_recycler_view)
    @JvmField
    var recyclerView: RecyclerView? = null

    private fun setupToolbar() {
        toolbar?.let {
            it.setTitle(R.string.concentrated_tips_toolbar_title)
            it.setActions(arrayOf(ToolbarAction.Cancel), this)
        }
    }

    private fun setupRecyclerView() {
        // Spacing values are given in dp and turned into pixels for the current screen density.
        val topSpacing = ScreenUtils.dpToPx(this@TipsSummaryFragment.requireContext(), 3).toInt()
        val dividerWidth = ScreenUtils.dpToPx(this@TipsSummaryFragment.requireContext(), 20).toInt()
        val rightInset = ScreenUtils.dpToPx(this@TipsSummaryFragment.requireContext(), 32).toInt()
        val dividerColor = ContextCompat.getColor(this.requireContext(), R.color.puke_pink)
        // The adapter reads all its texts from resources once, here.
        val adapter = ConcentratedTipsAdapter(requireContext())

        recyclerView?.addItemDecoration(SpacingItemDecoration(topSpacing, dividerWidth, rightInset, dividerColor))
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        val contentView = inflater.inflate(R.layout.fragment_tips_summary, container, false)
        // The unbinder is kept in the base class field.
        unbinder = ButterKnife.bind(this, contentView)

        setupToolbar()
        setupRecyclerView()

        return contentView
    }

    override fun injectComponent(component: ApplicationComponent) {
        // The component injects this fragment through visit.
        component.visit(this)
    }

    /**
     * It returns true only for Cancel; false tells the toolbar the action was not handled.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        return when (action) {
            ToolbarAction.Cancel -> {
                activity?.onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
