/*
 * Builds the three welcome pages from one shared layout, filling each with a title, message and
 * image chosen by its page type. Positions map to page types in reverse order, so position 0 is
 * WHAT_ELSE and position 2 is CONGRATS. Only the CONGRATS page shows the background, and only the
 * WHAT_ELSE page shows the close button, whose click goes to the WelcomeClickListener. Pages are
 * added to and removed from the container directly, with the inflated view itself serving as the
 * page key.
 */
package com.solletor.fragment.youngAdultWelcome

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import unnamed.DrawableHelper

class WelcomePagerAdapter(private val context: Context, private val youngAdultWelcomeClickListener: WelcomeClickListener) : PagerAdapter() {

    enum class WelcomePage {
        CONGRATS,
        NO_LIMIT,
        WHAT_ELSE
    }

    override fun getCount(): Int {
        // Must match the positions getPageType accepts, because any higher position makes it
        // throw.
        return 3
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.page_young_adult_welcome, container, false)

        val image = layout.findViewById<ImageView>(R.id.page_young_adult_welcome_image)
        val background = layout.findViewById<ImageView>(R.id.page_young_adult_welcome_background)

        val title = layout.findViewById<PepperTextView>(R.id.page_young_adult_welcome_title)
        val message = layout.findViewById<PepperTextView>(R.id.page_young_adult_welcome_content)
        val button = layout.findViewById<PepperButton>(R.id.page_young_adult_welcome_close)

        // adding content according to page number
        val messageForPage = getMessageForPage(getPageType(position))
        title?.let {
            it.text = messageForPage.title
        }
        message?.let {
            it.text = messageForPage.content
        }

        image?.let {
            it.setImageDrawable(getImageForPage(position))
        }

        background?.let {
            // Example: position 2 maps to CONGRATS, so its background is visible, while positions
            // 0 and 1 hide it with GONE.
            it.visibility = if (getPageType(position) == WelcomePage.CONGRATS) View.VISIBLE else View.GONE
        }

        button?.let {
            // Only position 0 shows the button. The listener is attached on every page, but a GONE
            // button cannot be tapped.
            it.visibility = if (getPageType(position) == WelcomePage.WHAT_ELSE) View.VISIBLE else View.GONE

            InstrumentationCallbacks.setOnClickListenerCalled(it) {
                youngAdultWelcomeClickListener.onGetStarted()
            }
        }

        container.addView(layout)
        // Returning the layout as the key lets isViewFromObject compare by identity and lets
        // destroyItem cast it back to a View.
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Example: position 1 gives NO_LIMIT, while any position outside 0 to 2 throws
     * IndexOutOfBoundsException.
     */
    private fun getPageType(position: Int): WelcomePage {
        return when (position) {
            0 -> WelcomePage.WHAT_ELSE
            1 -> WelcomePage.NO_LIMIT
            2 -> WelcomePage.CONGRATS
            else -> throw IndexOutOfBoundsException("unknown position")
        }
    }

    private fun getMessageForPage(pageType: WelcomePage): WelcomeMessage {
        // Message text is read with getText so styling in the string resource is kept, while
        // titles are read as plain strings.
        when (pageType) {
            WelcomePage.CONGRATS -> return WelcomeMessage(context.getString(R.string.young_welcome_congrats_title),
                    context.getText(R.string.young_welcome_congrats_content))
            WelcomePage.NO_LIMIT -> return WelcomeMessage(context.getString(R.string.young_welcome_no_limit_title),
                    context.getText(R.string.young_welcome_no_limit_content))
            WelcomePage.WHAT_ELSE -> return WelcomeMessage(context.getString(R.string.young_welcome_what_else_title),
                    context.getText(R.string.young_welcome_what_else_content))
        }
    }

    private fun getImageForPage(position: Int): Drawable {
        when (getPageType(position)) {
            WelcomePage.CONGRATS -> return DrawableHelper.getDrawable(context, R.drawable.young_welcome_congrats)
            WelcomePage.NO_LIMIT -> return DrawableHelper.getDrawable(context, R.drawable.young_welcome_no_limit)
            WelcomePage.WHAT_ELSE -> return DrawableHelper.getDrawable(context, R.drawable.young_welcome_what_else)
        }
    }

    companion object {
        /**
         * content is a CharSequence so it can carry the styled text from getText.
         */
        private data class WelcomeMessage(val title: String, val content: CharSequence)
    }

    interface WelcomeClickListener {
        fun onGetStarted()
    }
}
