/*
 * Shows a feed card with a savings slider and an action button. The constructor parses the item's
 * JSON content with Gson and reads the slider bounds from an optional bundle.
 * `bindViewHolderInternal` passes both to the nested `ViewHolder`. In `bind`, the holder first
 * sets the slider's range, resets it to the minimum and disables amount input, then labels the
 * button. Tapping the button sends the slider's current amount to `onInteractiveSavingAction`.
 * `preProcess` and the holder's `init` each run dependency injection on their own object.
 */
package com.solletor.model.feed

import android.content.Context
import android.os.Bundle
import android.support.annotation.Keep
import android.view.View
import butterknife.ButterKnife
import com.solletor.adapter.FeedAdapter
import com.solletor.core.DigitalApplication
import com.solletor.util.ImageLoader
import com.solletor.widget.PaymentsSingleColorSeekBar
import com.google.gson.annotations.SerializedName
import com.telreto.common.widget.PepperButton
import javax.inject.Inject

class SavingsSliderFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbDataBundle: Bundle?) :
        FeedItem(dto, topAttachmentData) {

    /**
     * Parsed once at construction; only this parsed value takes part in `equals` and `hashCode`.
     */
    private var content: Content = FeedItem.getGson().fromJson(dto.content, Content::class.java)
    /**
     * A null bundle gives 0f here, and `Bundle.getFloat` also returns 0f for a missing key, so
     * with no data both bounds are 0f and the range is a single value.
     */
    private val minSliderValue: Float = ldbDataBundle?.getFloat(MIN_SLIDER_VALUE) ?: 0f
    private val maxSliderValue: Float = ldbDataBundle?.getFloat(MAX_SLIDER_VALUE) ?: 0f

    override fun bindViewHolderInternal(holder: FeedAdapter.FeedViewHolder) {
        castViewHolder(holder, ViewHolder::class.java).bind(content, minSliderValue, maxSliderValue)
    }

    /**
     * Beyond the superclass check, only `content` is compared, so two items that differ only in
     * slider bounds are equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        if (!super.equals(obj)) return false

        val that = obj as SavingsSliderFeedItem

        return content == that.content
    }

    override fun hashCode(): Int {
        // Mixes the same two parts that `equals` compares, so equal items give equal hashes.
        return 31 * super.hashCode() + content.hashCode()
    }

    override fun preProcess(context: Context): Boolean {
        DigitalApplication.getAppComponent(context).inject(this)
        return true
    }

    @Keep
    class Content(@SerializedName("action") val actionDto: FeedActionDto?) : FeedItem.Content

    class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {

        /**
         * This context is used only to look up the app component for injection.
         */
        val context: Context = itemView.context.applicationContext

        /**
         * Set by the view binding in `init`; `bind` dereferences it with `!!`, so binding must
         * have run first.
         */
        var sliderSingleColorSeekBar: PaymentsSingleColorSeekBar? = null

        var sliderActionButton: PepperButton? = null

        @Inject
        lateinit var feedImageLoadingHelper: ImageLoader

        init {

            // Views are bound and the loader is injected before any call to `bind`.
            ButterKnife.bind(this, itemView)
            DigitalApplication.getAppComponent(context).inject(this)
        }

        /**
         * The slider is set up before the action, so the click listener reads a seek bar already
         * configured by this call.
         */
        fun bind(content: Content, minSliderValue: Float, maxSliderValue: Float) {
            applySliderValues(minSliderValue, maxSliderValue, sliderSingleColorSeekBar!!)
            applySpecialAction(content.actionDto)
        }

        private fun applySpecialAction(actionDto: FeedActionDto?) {
            // With a null action, the button's text and listener are left unchanged.
            if (actionDto != null) {
                val feedAction = FeedUtil.translateFeedActionDto(actionDto, null, null)
                sliderActionButton!!.text = feedAction.text
                // The amount is read when the button is clicked, not when `bind` runs.
                sliderActionButton!!.setOnClickListener { onInteractiveSavingAction(sliderSingleColorSeekBar!!.amount) }
            }
        }

        private fun applySliderValues(minSliderValue: Float, maxSliderValue: Float,
                                      sliderSingleColorSeekBar: PaymentsSingleColorSeekBar) {
            sliderSingleColorSeekBar.setRange(minSliderValue, maxSliderValue)
            // The slider restarts at the minimum on every bind; for example, a range of 0 to 500
            // starts at 0.
            sliderSingleColorSeekBar.amount = minSliderValue
            sliderSingleColorSeekBar.setOnAmountChangedListener { amount -> }
            sliderSingleColorSeekBar.disableAmountInput()
        }
    }

    companion object {

        /**
         * Keys that the constructor reads from `ldbDataBundle`.
         */
        const val MAX_SLIDER_VALUE = "MAX_SLIDER_VALUE"
        const val MIN_SLIDER_VALUE = "MIN_SLIDER_VALUE"
        const val minBalanceEligibility = 1000
    }
}
