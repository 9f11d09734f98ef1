/*
 * Builds a card whose header toggles a collapsible body with an animation. Every constructor
 * inflates the layout into the card and binds its views, so bindData can then fill the header
 * texts and icon, the body text and button, and a list of entry rows separated by thin lines. The
 * body starts hidden on each bind. Header taps expand or collapse it, rotate the arrow and switch
 * the content description to name the next action. Taps on the button and on entries, and the
 * start of an expansion, are passed to the optional listener.
 */
package com.solletor.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.solletor.R
import com.telreto.common.util.SimpleAnimationListener
import com.telreto.common.util.ViewAnimations

import android.support.v4.content.ContextCompat
import unnamed.DrawableHelper
import unnamed.isVisible

import kotlin.jvm.JvmField

class ExpandableCard : CardView {

    @BindView(R.id.header_wrapper) @JvmField
    var headerWrapper: ConstraintLayout? = null

    @BindView(R.id.header_title) @JvmField
    var headerTitle: TextView? = null

    @BindView(R.id.header_subtitle) @JvmField
    var headerSubtitle: TextView? = null

    @BindView(R.id.header_image) @JvmField
    var headerImage: ImageView? = null

    @BindView(R.id.header_arrow_btn) @JvmField
    var headerArrowButton: ImageView? = null

    @BindView(R.id.separator) @JvmField
    var separator: View? = null

    @BindView(R.id.body_wrapper) @JvmField
    var bodyWrapper: ConstraintLayout? = null

    @BindView(R.id.secondary_items_holder) @JvmField
    var secondaryItemsHolder: LinearLayout? = null

    @BindView(R.id.body_content) @JvmField
    var bodyContent: TextView? = null

    @BindView(R.id.body_button) @JvmField
    var bodyButton: TextView? = null

    /**
     * Every use goes through a safe call, so with no listener set, button and entry taps do
     * nothing and header taps only animate.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onButtonClick()
        fun onEntryClick(entry: EntryData)
        fun onCollapse()
    }

    /**
     * A null or empty title hides both the title and the separator.
     */
    class HeaderData(
            val title: String?,
            val subtitle: String,
            val iconRes: Int
    )

    class BodyData(
            val content: String,
            val buttonText: String? = null
    )

    /**
     * A null icon leaves the row's left icon unset, and clickable decides whether the row takes
     * taps.
     */
    class EntryData(
            val title: String,
            val description: CharSequence,
            val icon: Int?,
            val clickable: Boolean
    )

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.expandable_card_layout, this, true)
        ButterKnife.bind(this, this)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun bindData(
            headerData: HeaderData,
            bodyData: BodyData,
            secondaryItems: List<EntryData>? = null,
            onAnimationEnd: () -> Unit = {}
    ) {
        // Hiding the body on every bind means the next header tap takes the expand branch.
        bodyWrapper?.isVisible = false
        separator?.isVisible = headerData.title?.isNotEmpty() ?: false
        headerTitle?.isVisible = headerData.title?.isNotEmpty() ?: false
        headerTitle?.text = headerData.title
        headerSubtitle?.text = headerData.subtitle
        headerImage?.setImageDrawable(DrawableHelper.getDrawable(context, headerData.iconRes))

        // With subtitle Balance this reads Balance, then the card_expand string. It is swapped for
        // card_collapse while the body is open.
        contentDescription = headerData.subtitle + ", " + context.getString(R.string.card_expand)

        // The body's current visibility picks the branch. If it is visible, it collapses and the
        // arrow turns back to 0 degrees. Otherwise the listener hears onCollapse, the body
        // expands, the caller's onAnimationEnd runs when that finishes, and the arrow turns to 180
        // degrees.
        headerWrapper?.setOnClickListener {
            bodyWrapper?.let { body ->
                if (body.visibility == View.VISIBLE) {
                    contentDescription = headerData.subtitle + ", " + context.getString(R.string.card_expand)
                    ViewAnimations.collapse(body, 600, 400)
                    headerArrowButton?.animate()?.rotation(0f)
                } else {
                    listener?.onCollapse()
                    contentDescription = headerData.subtitle + ", " + context.getString(R.string.card_collapse)
                    ViewAnimations.expand(body, 600, 400, object : SimpleAnimationListener() {
                        override fun onAnimationEnd(animation: Animation?) {
                            onAnimationEnd.invoke()
                        }
                    })
                    headerArrowButton?.animate()?.rotation(180f)
                }
            }
        }

        bodyContent?.text = bodyData.content

        // A null or empty buttonText hides the button.
        bodyButton?.isVisible = bodyData.buttonText?.isNotEmpty() ?: false
        bodyButton?.text = bodyData.buttonText?.let { it }
        bodyButton?.setOnClickListener {
            listener?.onButtonClick()
        }

        // The holder is cleared first, so each call shows only the entries it is given.
        // n entries get n-1 separators, each 1px high.
        secondaryItemsHolder?.removeAllViews()
        secondaryItems?.forEachIndexed { index, entryData ->
            val view = BasicEntryView(context)
            view.setOnClickListener { listener?.onEntryClick(entryData) }
            // bindEntry runs after setOnClickListener, which makes the view clickable, so an entry
            // with clickable false ends up not clickable.
            bindEntry(view, entryData, 0)
            secondaryItemsHolder?.addView(view)
            if (index != secondaryItems.lastIndex) {
                val separatorView = View(context)
                separatorView.setBackgroundColor(ContextCompat.getColor(context, R.color.separator_grey))
                separatorView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                secondaryItemsHolder?.addView(separatorView)
            }
        }
    }

    /**
     * Fills one row from its entry and tags it with the given value; bindData gives every row tag
     * 0.
     */
    private fun bindEntry(view: BasicEntryView, entry: ExpandableCard.EntryData, tag: Int) {
        view.setTitle(entry.title)
        view.setDescription(entry.description)
        entry.icon?.let { view.setLeftIcon(DrawableHelper.getDrawable(context, it)) }
        view.tag = tag
        view.isClickable = entry.clickable
    }

}
