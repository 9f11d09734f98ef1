/*
 * Builds one card-style search result section in code. It has a gray header title, ten result rows
 * of which only the first three start visible, and a centered show-more control with a down arrow.
 * Every child that callers change carries an R.id, so they can find it in the returned view to
 * fill rows or reveal hidden ones. Visibility changes are animated by the LayoutTransition on the
 * inner vertical layout, and the outer frame is the view returned from createView.
 */
package unnamed

import android.support.v4.content.ContextCompat
import com.telreto.common.util.FontFamily
import android.animation.LayoutTransition
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.solletor.R

import org.jetbrains.anko.*
import org.jetbrains.anko.custom.ankoView
import com.telreto.common.widget.PepperTextView
import org.jetbrains.anko.cardview.v7.cardView

class SearchSectionComponent : AnkoComponent<ViewGroup> {
    /**
     * Everything is built inside the AnkoContext, so the first top-level view created, the outer
     * frameLayout, becomes ui.view and is returned at the end.
     */
    override fun createView(ui: AnkoContext<ViewGroup>): View {
        with(ui) {
            frameLayout {
                // Full width and content height; the 1dp bottom margin leaves a hairline gap
                // between sections stacked in the same parent.
                lparams(width = matchParent, height = wrapContent) { bottomMargin = dip(1) }

                cardView {
                    // Elevation is a float in pixels, so the 2dp value is converted with dip and
                    // then to Float.
                    cardElevation = dip(2).toFloat()
                    // Zero radius gives square corners. useCompatPadding reserves room for the
                    // shadow inside the card bounds on every API level, keeping the layout the
                    // same across versions.
                    radius = 0f
                    useCompatPadding = true

                    verticalLayout {
                        lparams(width = matchParent, height = wrapContent)

                        // A fresh LayoutTransition animates children that appear or disappear, for
                        // example when rows 4 to 10 switch from GONE to VISIBLE, and the rows
                        // below slide to make room.
                        layoutTransition = LayoutTransition()

                        frameLayout {
                            // The header strip and the title use the same gray, so the title
                            // blends into a strip that spans the full width.
                            backgroundColor = context.colorCompat(R.color.search_header_gray)

                            // theme = 0 builds the PepperTextView with the current context and no
                            // themed wrapper; every text view below is built the same way.
                            ankoView({ PepperTextView(it) }, theme = 0) {
                                // Callers look the title up through this id to set the section
                                // name.
                                id = R.id.search_section_title
                                textColor = context.colorCompat(R.color.blue_gray)
                                backgroundColor = context.colorCompat(R.color.search_header_gray)
                                textSize = 13f
                                typeface = FontFamily.Font.orionRegular.typeface
                            }.lparams(width = wrapContent, height = wrapContent) {
                                gravity = Gravity.START
                                marginStart = dip(20)
                                // verticalMargin sets both top and bottom, giving 12dp above and
                                // below the title inside the header strip.
                                verticalMargin = dip(12)
                            }
                        }.lparams(width = matchParent, height = wrapContent)

                        // The first row has a 12dp top margin and an 8dp bottom margin, so the gap
                        // under the header is 12dp, while later rows use 8dp on both sides.
                        ankoView({ PepperTextView(it) }, theme = 0) {
                            id = R.id.search_section_item1
                            textColor = context.colorCompat(R.color.black)
                            typeface = FontFamily.Font.orionRegular.typeface
                            textSize = 14f
                            // Here gravity aligns the text inside the view, while the later rows
                            // set gravity on their layout params.
                            gravity = Gravity.START
                        }.lparams(width = wrapContent, height = wrapContent) {
                            marginStart = dip(20)
                            topMargin = dip(12)
                            bottomMargin = dip(8)
                        }

                        // Rows 2 and 3 start visible. LinearLayout adds neighbouring margins, so
                        // adjacent rows sit 8 + 8 = 16dp apart.
                        ankoView({ PepperTextView(it) }, theme = 0) {
                            id = R.id.search_section_item2
                            textColor = context.colorCompat(R.color.black)
                            typeface = FontFamily.Font.orionRegular.typeface
                            textSize = 14f
                        }.lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.START
                            marginStart = dip(20)
                            verticalMargin = dip(8)
                        }

                        ankoView({ PepperTextView(it) }, theme = 0) {
                            id = R.id.search_section_item3
                            textColor = context.colorCompat(R.color.black)
                            typeface = FontFamily.Font.orionRegular.typeface
                            textSize = 14f
                        }.lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.START
                            marginStart = dip(20)
                            verticalMargin = dip(8)
                        }

                        // Rows 4 to 10 start GONE and take no space. While hidden, their margins
                        // count for nothing, so the section shows exactly three rows until they
                        // are made visible by id.
                        ankoView({ PepperTextView(it) }, theme = 0) {
                            id = R.id.search_section_item4
                            textColor = context.colorCompat(R.color.black)
                            typeface = FontFamily.Font.orionRegular.typeface
                            visibility = View.GONE
                            textSize = 14f
                        }.lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.START
                            marginStart = dip(20)
                            verticalMargin = dip(8)
                        }

                        ankoView({ PepperTextView(it) }, theme = 0) {
                            id = R.id.search_section_item5
                            textColor = context.colorCompat(R.color.black)
                            typeface = FontFamily.Font.orionRegular.typeface
                            visibility = View.GONE
                            textSize = 14f
                        }.lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.START
                            marginStart = dip(20)
                            verticalMargin = dip(8)
                        }

                        ankoView({ PepperTextView(it) }, theme = 0) {
                            id = R.id.search_section_item6
                            textColor = context.colorCompat(R.color.black)
                            typeface = FontFamily.Font.orionRegular.typeface
                            visibility = View.GONE
                            textSize = 14f
                        }.lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.START
                            marginStart = dip(20)
                            verticalMargin = dip(8)
                        }

                        ankoView({ PepperTextView(it) }, theme = 0) {
                            id = R.id.search_section_item7
                            textColor = context.colorCompat(R.color.black)
                            typeface = FontFamily.Font.orionRegular.typeface
                            visibility = View.GONE
                            textSize = 14f
                        }.lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.START
                            marginStart = dip(20)
                            verticalMargin = dip(8)
                        }

                        ankoView({ PepperTextView(it) }, theme = 0) {
                            id = R.id.search_section_item8
                            textColor = context.colorCompat(R.color.black)
                            typeface = FontFamily.Font.orionRegular.typeface
                            visibility = View.GONE
                            textSize = 14f
                        }.lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.START
                            marginStart = dip(20)
                            verticalMargin = dip(8)
                        }

                        ankoView({ PepperTextView(it) }, theme = 0) {
                            id = R.id.search_section_item9
                            textColor = context.colorCompat(R.color.black)
                            typeface = FontFamily.Font.orionRegular.typeface
                            visibility = View.GONE
                            textSize = 14f
                        }.lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.START
                            marginStart = dip(20)
                            verticalMargin = dip(8)
                        }

                        ankoView({ PepperTextView(it) }, theme = 0) {
                            id = R.id.search_section_item10
                            textColor = context.colorCompat(R.color.black)
                            typeface = FontFamily.Font.orionRegular.typeface
                            visibility = View.GONE
                            textSize = 14f
                        }.lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.START
                            marginStart = dip(20)
                            verticalMargin = dip(8)
                        }

                        // The show-more control is a styled PepperTextView, not a button. No click
                        // listener is set here, so callers must attach one through its id.
                        ankoView({ PepperTextView(it) }, theme = 0) {
                            id = R.id.search_section_show_more_button
                            textColor = context.colorCompat(R.color.blue_gray)
                            typeface = FontFamily.Font.orionBold.typeface
                            // The four arguments are drawables for left, top, right and bottom; 0
                            // means none, so only the down arrow is drawn, to the left of the text
                            // at its intrinsic size.
                            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down, 0, 0, 0)
                            // Keeps 6dp between the arrow and the label.
                            compoundDrawablePadding = dip(6)
                            textSize = 14f
                            textResource = R.string.show_more_text
                            gravity = Gravity.CENTER
                        }.lparams(width = wrapContent, height = dip(48)) {
                            topMargin = dip(8)
                            bottomMargin = dip(12)
                            gravity = Gravity.CENTER
                        }
                    }
                }
            }
        }
        // ui.view is the outer frameLayout created first above.
        return ui.view
    }
}
