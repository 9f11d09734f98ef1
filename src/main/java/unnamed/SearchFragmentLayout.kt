/*
 * Builds the search screen's view tree in code with Anko. The root is a vertical stack holding a
 * gradient toolbar with a search field, a hidden no-results banner, a white hint header and a
 * scrolling container. Views that other code must look up carry resource ids. Views that only
 * sibling positioning rules refer to get ids from View.generateViewId at build time.
 * RelativeLayout rules such as leftOf, rightOf and below link siblings through those ids, and
 * createView returns the root built inside the AnkoContext.
 */
package unnamed

import android.support.v4.content.ContextCompat
import com.telreto.common.util.FontFamily
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import com.solletor.R
import com.solletor.fragment.SearchFragment
import com.telreto.common.widget.PepperEditText
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import org.jetbrains.anko.*
import org.jetbrains.anko.custom.ankoView

class SearchFragmentLayout : AnkoComponent<SearchFragment> {

    override fun createView(ui: AnkoContext<SearchFragment>): View = ui.apply {
        // Children stack top to bottom in the order they are declared, so moving a block changes
        // where it appears on screen.
        themedVerticalLayout(R.style.TransparentBackground) {
            lparams(matchParent, matchParent)


            // The toolbar wraps its height to the search pill, and theme 0 gives the custom view
            // no extra theme.
            ankoView({ PepperToolbar(it) }, theme = 0) {
                id = R.id.search_fragment_toolbar
                backgroundResource = R.drawable.indigo_steel_gradient_bg

                relativeLayout {
                    lparams(matchParent, wrapContent) {
                        // verticalMargin runs after setMargins, so the pill ends up with a 20 dp
                        // left margin, 0 on the right, and 10 dp at top and bottom.
                        setMargins(dip(20), 0, 0, 0)
                        verticalMargin = dip(10)
                    }
                    backgroundResource = R.drawable.search_background

                    // This id is generated at build time because only the sibling rule on the text
                    // field below needs it.
                    val searchIconId = View.generateViewId()
                    imageView {
                        id = searchIconId
                        imageResource = R.drawable.ic_search
                        alpha = 0.4f
                    }.lparams {
                        centerVertically()
                        alignParentStart()
                        marginStart = dip(10)
                    }

                    ankoView({ PepperEditText(it) }, theme = 0) {
                        backgroundResource = R.color.transparent
                        id = R.id.search_fragment_search_view
                        hintResource = R.string.search_toolbar_hint
                        hintTextColor = ContextCompat.getColor(context, R.color.white_with_40_alpha)
                        textColor = ContextCompat.getColor(context, R.color.white)
                        textSize = 15f
                        // The search IME action is paired with a single-line field, so the
                        // keyboard offers the search action instead of a newline.
                        imeOptions = EditorInfo.IME_ACTION_SEARCH
                        singleLine = true
                        inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                        typeface = FontFamily.Font.orionRegular.typeface

                    }.lparams(matchParent, wrapContent) {
                        leftOf(searchIconId)
                        // The clear button is declared after this field. Its resource id lets this
                        // rule refer to it before it exists, because RelativeLayout resolves its
                        // rules at layout time.
                        rightOf(R.id.search_fragment_clear_button)
                        marginStart = dip(10)
                    }

                    imageView {
                        id = R.id.search_fragment_clear_button
                        imageResource = R.drawable.clear_field
                        // The button starts hidden and can be reached through its resource id.
                        visibility = View.GONE
                    }.lparams(wrapContent, wrapContent) {
                        alignParentEnd()
                        horizontalMargin = dip(10)
                        padding = dip(2)
                        centerVertically()
                    }
                }
            }.lparams(matchParent, wrapContent)

            frameLayout {
                id = R.id.search_fragment_no_results_view
                // The banner is hidden when built, and its resource id is what lets it be found
                // and shown.
                visibility = View.GONE
                backgroundColor = ContextCompat.getColor(context, R.color.search_header_gray)

                ankoView({ PepperTextView(it) }, theme = 0) {
                    backgroundColor = ContextCompat.getColor(context, R.color.search_header_gray)
                    textResource = R.string.search_no_results_text
                    textSize = 14f

                    textColor = ContextCompat.getColor(context, R.color.hint_grey)
                    typeface = FontFamily.Font.orionRegular.typeface

                }.lparams(matchParent, wrapContent) {
                    verticalMargin = dip(20)
                    marginStart = dip(20)
                    marginEnd = dip(60)
                }


            }.lparams(matchParent, wrapContent)

            relativeLayout {
                backgroundColor = ContextCompat.getColor(context, R.color.white)
                id = R.id.search_fragment_header

                // Both ids are generated up front so the title and subtitle can refer to the star
                // and to each other.
                val starId = View.generateViewId()
                val titleId = View.generateViewId()

                imageView {
                    id = starId
                    imageResource = R.drawable.search_yellow_star

                }.lparams(dip(20), dip(20)) {
                    alignParentStart()
                    marginStart = dip(20)
                    verticalMargin = dip(30)
                }

                ankoView({ PepperTextView(it) }, theme = 0) {
                    id = titleId
                    textColor = ContextCompat.getColor(context, R.color.black)
                    textSize = 14f
                    typeface = FontFamily.Font.orionRegular.typeface
                    textResource = R.string.search_fragment_try_searching_title_text

                }.lparams {
                    leftOf(starId)
                    topMargin = dip(20)
                    marginStart = dip(12)
                }

                ankoView({ PepperTextView(it) }, theme = 0) {
                    textColor = ContextCompat.getColor(context, R.color.blue_gray)
                    textSize = 14f
                    typeface = FontFamily.Font.orionRegular.typeface
                    textResource = R.string.search_fragment_try_searching_subtitle_text

                }.lparams {
                    leftOf(starId)
                    // below(titleId) keeps the subtitle under the title, with the same 12 dp start
                    // offset.
                    below(titleId)
                    marginStart = dip(12)
                }


            }.lparams(matchParent, wrapContent)

            // As the last child with match_parent height, the scroll view takes the space left
            // below the three wrap-content rows.
            scrollView {
                backgroundColor = ContextCompat.getColor(context, R.color.silver_two)
                verticalLayout {
                    // The container has no children here; its resource id is the handle for
                    // filling it with sections.
                    id = R.id.search_section_container

                }.lparams(matchParent, wrapContent)

            }.lparams(matchParent, matchParent)
        }
    }.view
}
