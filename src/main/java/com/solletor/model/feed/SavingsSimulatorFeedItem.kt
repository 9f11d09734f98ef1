/*
 * Turns a feed entry into an interactive savings simulator: a pager of goals, each with a yearly
 * amount, is linked to a seek bar for the monthly amount, and two text switchers show the monthly
 * sum and its twelve-month total. The feed item parses the content once and builds adapter items
 * in preProcess, which must run before binding. It also keeps the selected page and monthly
 * amount, so a recycled ViewHolder can restore them. The ViewHolder reports every change back
 * through SavingSimulatorCallback. Dragging the seek bar moves the pager, and swiping the pager
 * animates the seek bar, with a flag stopping each from undoing the other.
 */
package com.solletor.model.feed

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.support.annotation.Keep
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextSwitcher
import android.widget.TextView

import butterknife.ButterKnife

import com.solletor.R
import com.solletor.adapter.FeedAdapter
import com.solletor.core.DigitalApplication
import com.solletor.util.ImageLoader
import com.google.gson.annotations.SerializedName
import com.telreto.common.util.ScreenUtils
import com.telreto.common.util.FontFamily
import com.telreto.common.util.LayoutHelper
import com.telreto.common.util.PageChangeAdapter
import com.telreto.common.util.SimpleSeekBarListener
import com.telreto.common.widget.PepperTextView

import javax.inject.Inject

import android.support.v4.content.ContextCompat
class SavingsSimulatorFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) : FeedItem(dto, topAttachmentData), SavingSimulatorCallback {
    /**
     * Parsed once per feed item and shared with every ViewHolder that binds it.
     */
    private val content: Content = FeedItem.getGson().fromJson<Content>(dto.content, Content::class.java)

    private val items = mutableListOf<AdapterItem>()

    /**
     * The item's own copy of the user's state, written through the callback; it lets a fresh
     * ViewHolder show the same page and amount again.
     */
    private var savePerMonth: Int = 0
    private var selectedItemPosition: Int = 0

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        FeedItem.castViewHolder<ViewHolder>(viewHolder, ViewHolder::class.java)
                .bind(this, content, items, selectedItemPosition, savePerMonth)
    }

    override fun onItemSelected(itemPosition: Int) {
        selectedItemPosition = itemPosition
    }

    override fun onSavePerMonthSelected(savePerMonth: Int) {
        this.savePerMonth = savePerMonth
    }

    /**
     * Requires content.items to be non-empty, because items[0] seeds the initial amount.
     * Color.parseColor throws IllegalArgumentException on a color string it cannot parse.
     */
    override fun preProcess(context: Context): Boolean {
        DigitalApplication.getAppComponent(context).inject(this)
        for (item in content.items) {
            val (key, value, imageUrl, color) = item
            this.items.add(AdapterItem(key.text, imageUrl, value, Color.parseColor(color)))
        }
        selectedItemPosition = 0
        savePerMonth = items[selectedItemPosition].minSavePerMonth

        return true
    }

    class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {
        private var seekBarColorAnimator: ValueAnimator? = null
        private var seekBarValueAnimator: ValueAnimator? = null
        lateinit var titleTextView: PepperTextView
        lateinit var contentTextView: PepperTextView
        lateinit var pager: ViewPager
        lateinit var savePerMonthSwitcher: TextSwitcher
        lateinit var totalSaveSwitcher: TextSwitcher
        lateinit var contentWrapper: ViewGroup
        lateinit var seekBar: SeekBar

        private val context: Context
        private lateinit var adapter: SavingsAdapter
        /**
         * Set just before a programmatic page change, so the next onPageSelected is skipped and
         * does not animate the seek bar back to the page's minimum over the user's drag.
         */
        private var setPageManually: Boolean = false

        /**
         * The first item's monthly minimum. Seek bar progress is stored relative to it, so the
         * amount is progress + minSaving.
         */
        private var minSaving: Int = 0

        private lateinit var callback: SavingSimulatorCallback
        private lateinit var items: List<AdapterItem>
        /**
         * Each assignment is forwarded to the callback, so callback must be set before this or
         * selectedItemIndex is written; bind does that first.
         */
        private var savePerMonth: Int = 0
            set(savePerMonth) {
                field = savePerMonth
                callback.onSavePerMonthSelected(savePerMonth)
            }
        /**
         * -1 means nothing is bound yet, which makes the first bindSelectedItem skip animation.
         */
        private var selectedItemIndex = -1
            set(selectedItemIndex) {
                field = selectedItemIndex
                callback.onItemSelected(selectedItemIndex)
            }

        private var startOffset: Float = 0f
        lateinit var totalStr: String
        lateinit var asideStr: String

        init {
            ButterKnife.bind(this, itemView)

            context = itemView.context

            savePerMonthSwitcher.setFactory {
                LayoutInflater.from(context).inflate(
                        R.layout.view_saving_simulator_selected_sum,
                        savePerMonthSwitcher,
                        false
                )
            }

            savePerMonthSwitcher.setInAnimation(context, R.anim.fade_in)
            savePerMonthSwitcher.setOutAnimation(context, R.anim.fade_out)

            totalSaveSwitcher.setFactory {
                LayoutInflater.from(context).inflate(
                        R.layout.view_saving_simulator_selected_payments,
                        totalSaveSwitcher,
                        false
                )
            }

            totalSaveSwitcher.setInAnimation(context, R.anim.fade_in)
            totalSaveSwitcher.setOutAnimation(context, R.anim.fade_out)

            seekBar.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (!fromUser) {
                        return
                    }
                    // Worked example with minimums 100, 250 and 500: max is 400, and progress 180
                    // gives 280. That is at least 250, so index 0 moves to 1. The index moves by
                    // at most one step per progress event.
                    savePerMonth = progress + minSaving
                    if (selectedItemIndex > 0 && savePerMonth < items[selectedItemIndex].minSavePerMonth) {
                        updateSelectedIndex(selectedItemIndex - 1)
                    } else if (selectedItemIndex < items.size - 1 && savePerMonth >= items[selectedItemIndex + 1].minSavePerMonth) {
                        updateSelectedIndex(selectedItemIndex + 1)
                    }
                    updatePayments()
                }

                // Changes the page without triggering the pager listener's rebind, then blends the
                // seek bar color from the old item to the new one.
                fun updateSelectedIndex(newIndex: Int) {
                    val oldColor = items[selectedItemIndex].color
                    selectedItemIndex = newIndex
                    val newColor = items[selectedItemIndex].color

                    setPageManually = true
                    pager.setCurrentItem(selectedItemIndex, true)

                    animateSeekBarColor(oldColor, newColor)
                }
            })

            pager.addOnPageChangeListener(object : PageChangeAdapter() {
                override fun onPageSelected(position: Int) {
                    // This page change came from the seek bar, so the amount the user dragged to
                    // is kept.
                    if (setPageManually) {
                        setPageManually = false
                        return
                    }

                    //We need to bind it in order to update payments and colors
                    bindSelectedItem(position, true)

                    //And update selection frontend
                    val count = adapter.count
                    // Only attached pages can be found by tag. The large offscreen limit below
                    // keeps them all attached.
                    for (i in 0..count - 1) {
                        val typeface = (if (i == position)
                            FontFamily.Font.orionBold
                        else
                            FontFamily.Font.orionRegular).typeface
                        val tv = pager.findViewWithTag<TextView>(i)
                        tv?.typeface = typeface
                    }
                }
            })

            adapter = SavingsAdapter(context, pager)
            pager.adapter = adapter

            // Center the current page by padding the pager once its width is known
            LayoutHelper.runOnNextLayout(pager) { v ->
                val pagerItemWidth = context.resources.getDimensionPixelSize(R.dimen.savings_simulator_item_width)
                val parentWidth = v.width
                val padding = (parentWidth - pagerItemWidth) / 2
                startOffset = padding.toFloat() / (parentWidth - padding * 2)
                v.setPadding(padding, 0, padding, 0)
            }

            with(pager) {
                offscreenPageLimit = 100
                pageMargin = ScreenUtils.dpToPx(this@ViewHolder.context, PAGES_MARGIN_DP).toInt()
                // Scale goes linearly from 1.0 at the centered position down to 0.75 at one page
                // away or more. For example, an offset of 0.5 gives 0.875.
                setPageTransformer(false) { page: View, pos: Float ->
                    val offset = Math.abs(pos - startOffset)
                    if (offset >= 1) {
                        page.scaleY = .75f
                        page.scaleX = .75f
                    } else {
                        val scaleFactor = 1 + offset * (.75f - 1)
                        page.scaleY = scaleFactor
                        page.scaleX = scaleFactor
                    }
                }
            }
        }

        private fun animateSeekBarColor(oldColor: Int, newColor: Int) {
            seekBarColorAnimator?.cancel()
            // ArgbEvaluator interpolates each channel separately; interpolating the packed ints
            // directly would produce unrelated colors. Any running color animation is cancelled
            // first, so only one writes the drawable.
            seekBarColorAnimator = ValueAnimator.ofInt(oldColor, newColor)
            seekBarColorAnimator?.setEvaluator(ArgbEvaluator())
            seekBarColorAnimator?.addUpdateListener { valueAnimator ->
                updateSeekBarDrawable(valueAnimator.animatedValue as Int)
            }
            seekBarColorAnimator?.start()
        }

        private fun bindSelectedItem(selectedItemIndex: Int, animate: Boolean) {
            val oldSelectedItemIndex = this.selectedItemIndex
            this.selectedItemIndex = selectedItemIndex

            val selectedItem = items[this.selectedItemIndex]
            // Only a page change between two known items animates. The progress animator writes
            // savePerMonth on every frame, so the callback and the texts follow the slide to the
            // new item's minimum.
            if (animate && oldSelectedItemIndex != -1) {

                animateSeekBarColor(items[oldSelectedItemIndex].color, selectedItem.color)

                seekBarValueAnimator?.cancel()
                seekBarValueAnimator = ObjectAnimator.ofInt(seekBar, "progress", selectedItem.minSavePerMonth - minSaving)
                seekBarValueAnimator?.addUpdateListener { animation ->
                    //Here we don't need to check value in callback
                    savePerMonth = (animation.animatedValue as Int) + minSaving
                    updatePayments()
                }
                seekBarValueAnimator?.start()
            } else {
                updateSeekBarDrawable(selectedItem.color)
                // Without animation the amount jumps straight to the item's minimum, and the seek
                // bar progress is left for the caller to set.
                savePerMonth = selectedItem.minSavePerMonth
            }
        }

        private fun updatePayments() {
            val selectedItem = items[selectedItemIndex]
            val graphSymbol = selectedItem.value.symbol
            val formattedSumPerMonth = FeedUtil.evaluateNumber(savePerMonth.toFloat(), graphSymbol, FeedValType.CURRENCY)
            // The total is the monthly amount times 12. For example, 280 per month gives 3360.
            val formattedPaymentsPerYearSum = FeedUtil.evaluateNumber(savePerMonth.toFloat() * TOTAL_MONTHS, graphSymbol, FeedValType.CURRENCY)
            // Both strings start with a right-to-left mark, so the label and the number keep
            // right-to-left order.
            totalSaveSwitcher.setText("\u200f$totalStr $formattedPaymentsPerYearSum")
            savePerMonthSwitcher.setText("\u200f$formattedSumPerMonth $asideStr")
        }

        private fun updateSeekBarDrawable(color: Int) {
            // A new clip layer is built on every call, so its level must be set by hand.
            // ClipDrawable levels run from 0 to 10000.
            val progressDrawable = seekBar.progressDrawable as LayerDrawable
            // The gradient's end color is the item color with each channel scaled to 70%, which
            // darkens it.
            val gradientColor = Color.rgb((Color.red(color) * .7f).toInt(),
                    (Color.green(color) * .7f).toInt(),
                    (Color.blue(color) * .7f).toInt())
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(color, gradientColor))
            gradientDrawable.cornerRadius = ScreenUtils.dpToPx(context, 90)
            gradientDrawable.setStroke(ScreenUtils.dpToPx(context, 2).toInt(), ContextCompat.getColor(context, R.color.seek_bar_background_start))
            val progress = ClipDrawable(gradientDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
            progressDrawable.setDrawableByLayerId(android.R.id.progress, progress)
            // Worked example: progress 50 with max 200 gives level 2500, so the first quarter
            // shows. A max of 0 is guarded to avoid dividing by zero.
            progress.level = if (seekBar.max == 0) 0 else seekBar.progress * 10000 / seekBar.max
        }

        fun bind(callback: SavingSimulatorCallback, content: Content,
                 adapterItems: List<AdapterItem>,
                 selectedItemPosition: Int,
                 savePerMonth: Int) {
            this.callback = callback
            // Animators left over from the previous binding are stopped, so they cannot write
            // amounts or colors into the newly bound item.
            seekBarColorAnimator?.cancel()
            seekBarValueAnimator?.cancel()
            seekBarColorAnimator = null
            seekBarValueAnimator = null
            this.items = adapterItems

            // This runs without animation and sets the amount to the item's minimum. The next line
            // then restores the saved amount over it.
            bindSelectedItem(selectedItemPosition, false)
            this.savePerMonth = savePerMonth

            applyText(content.title, titleTextView)
            applyText(content.text, contentTextView)

            // The range assumes items are in ascending order of minimum. A single item gives a max
            // of 0.
            minSaving = items.first().minSavePerMonth
            val maxSaving = items.last().minSavePerMonth
            seekBar.max = maxSaving - minSaving
            seekBar.progress = savePerMonth - minSaving

            adapter.items = items
            pager.currentItem = selectedItemPosition

            updatePayments()
            updateSeekBarDrawable(items[selectedItemIndex].color)

            applyAction(content.actionDto)
        }
    }

    /**
     * Kept whole so Gson can fill the fields by name; "action" maps onto actionDto.
     */
    @Keep
    data class Content(
            val title: FeedText,
            val text: FeedText,
            @SerializedName("action") val actionDto: FeedActionDto,
            val items: List<Item>
    ) : FeedItem.Content

    @Keep
    data class Item(
            val key: FeedGraphKey,
            @SerializedName("val") val value: FeedGraphValue,
                       val imageUrl: String,
                       val color: String)

    /**
     * The color is already parsed to an ARGB int, and the title is taken from the key's text.
     */
    class AdapterItem(val title: String,
                      val imageUrl: String,
                      val value: FeedGraphValue,
                      val color: Int) {
        /**
         * This is the monthly minimum: the yearly value is truncated to an int and divided by 12
         * with integer division. For example, 1000 gives 83.
         */
        val minSavePerMonth: Int = value.number.toFloat().toInt() / TOTAL_MONTHS
    }

    class SavingsAdapter(private val context: Context, private val pager: ViewPager) : PagerAdapter() {

        /**
         * Filled by the app component in init, before any page is instantiated.
         */
        @Inject lateinit var feedImageLoadingHelper: ImageLoader

        /**
         * Replacing the list notifies the pager so pages are rebuilt.
         */
        var items: List<AdapterItem> = emptyList()
            set(items) {
                field = items
                notifyDataSetChanged()
            }

        init {
            DigitalApplication.getAppComponent(context).inject(this)
        }

        override fun getCount(): Int {
            return items.size
        }

        /**
         * Each page's key object is its root view, returned from instantiateItem.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val item = items[position]
            val layout = LayoutInflater.from(context).inflate(
                    R.layout.view_saving_simulator,
                    container,
                    false)
            val image = layout.findViewById<ImageView>(R.id.view_saving_simulator_image)!!
            val title = layout.findViewById<TextView>(R.id.view_saving_simulator_title)!!
            // The title tag is the page index, which onPageSelected uses to find titles and switch
            // them between bold and regular.
            val typeface = (if (position == count - 2)
                FontFamily.Font.orionBold
            else
                FontFamily.Font.orionRegular).typeface
            title.typeface = typeface
            title.tag = position
            title.text = item.title
            feedImageLoadingHelper.load(item.imageUrl, image)
            container.addView(layout)
            // Tapping a page that is not centered scrolls the pager to it.
            layout.setOnClickListener {
                pager.setCurrentItem(position, true)
            }

            return layout
        }
    }

    companion object {
        /**
         * Months per year: used to turn the yearly value into a monthly minimum and the monthly
         * amount back into a total.
         */
        private const val TOTAL_MONTHS = 12
        private const val PAGES_MARGIN_DP = 8
    }
}
