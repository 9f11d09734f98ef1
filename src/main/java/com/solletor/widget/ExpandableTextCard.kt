/*
 * Presents a card with a title and text that switches between a short and a long form when its
 * content holder is tapped. Each constructor inflates the layout and binds the five views, and
 * setContent must then be called to fill the texts and attach the tap handler, which keeps that
 * call's texts. The expanded state is never stored: each tap reads the long text view's
 * visibility, animates it, swaps the short view's text, turns the arrow and rewrites the card's
 * content description. An optional listener hears only expansions.
 */
package com.solletor.widget

import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.telreto.common.util.ViewAnimations
import unnamed.setVisible
/**
 * Card with a title and a short text that expands to a long text when tapped.
 */
class ExpandableTextCard : CardView {
    @JvmField
    @BindView(R.id.expandable_text_title)
    var titleView: TextView? = null
    @JvmField
    @BindView(R.id.expandable_text_content_short)
    var contentShortView: TextView? = null
    @JvmField
    @BindView(R.id.expandable_text_content_long)
    var contentLongView: TextView? = null
    @JvmField
    @BindView(R.id.expandable_text_arrow)
    var arrowButton: ImageView? = null
    @JvmField
    @BindView(R.id.expandable_text_holder)
    var contentHolder: View? = null
    /**
     * Stays null until setListener is called, and while it is null an expansion notifies no one.
     */
    private var listener: OnExpandListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.expandable_text_view, this, true)
        ButterKnife.bind(this, this)
    }

    fun setListener(listener: OnExpandListener) {
        this.listener = listener
    }

    fun setContent(titleText: String, shortContentText: String, longContentText: String) {
        // Starting hidden makes the first tap take the expand branch, and calling setContent again
        // returns an expanded card to the collapsed state.
        contentLongView?.apply { setVisible(this, false) }

        titleView?.text = titleText
        contentShortView?.text = shortContentText
        contentLongView?.text = longContentText
        // Screen readers get one description for the whole card, made of the shown text plus a
        // card_expand or card_collapse hint, and each toggle keeps it in step.
        contentDescription = shortContentText + ", " + context.getString(R.string.card_expand)

        contentHolder?.let { holder ->
            InstrumentationCallbacks.setOnClickListenerCalled(holder, View.OnClickListener {
                contentLongView?.apply {
                    if (View.VISIBLE == visibility) {
                        ViewAnimations.collapse(this, 600, 400)

                        contentShortView?.text = shortContentText
                        // The arrow sits at 0 when collapsed and 180 when expanded, as in
                        // ExpandableListLayout.
                        arrowButton?.animate()?.rotation(0f)
                        this@ExpandableTextCard.contentDescription = shortContentText + ", " +
                                this@ExpandableTextCard.context.getString(R.string.card_expand)
                    } else {
                        // Called before the expand animation starts, and never on collapse.
                        listener?.onExpand()

                        ViewAnimations.expand(this, 600, 400)

                        contentShortView?.text = longContentText
                        arrowButton?.animate()?.rotation(180f)
                        this@ExpandableTextCard.contentDescription = longContentText + ", " +
                                this@ExpandableTextCard.context.getString(R.string.card_collapse)
                    }
                }
            })
        }
    }

    interface OnExpandListener {
        fun onExpand()
    }

    companion object
}
