/*
 * Shows a transaction card in the feed: a main title, subtitle and amount, a bottom text and
 * amount, an image, an optional type icon and label, and an optional tap action. The item's JSON
 * content is parsed once into Content when the item is built. Binding hands that Content to
 * ViewHolder, which gets its views from ViewHolder_ViewBinding through ButterKnife and its image
 * loader by injection, both in its init. A CONFETTI background switches to white text on a
 * gradient and starts a confetti animation, which the holder's unbind cancels.
 */
package com.solletor.model.feed

import android.content.Context
import android.support.annotation.Keep
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.adapter.FeedAdapter
import com.solletor.adapter.`FeedAdapter$FeedViewHolder_ViewBinding`
import com.solletor.core.DigitalApplication
import com.solletor.util.ImageLoader
import com.google.gson.annotations.SerializedName
import com.telreto.common.util.ConfettiManager
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import butterknife.internal.Utils
import android.support.v4.content.ContextCompat
import unnamed.toGone
import unnamed.toVisible

class TransactionDualFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) :
  FeedItem(dto, topAttachmentData) {

  /**
   * Parsed with the shared Gson from dto.content in the constructor, so each later bind reuses the
   * same object rather than parsing again.
   */
  private val content: TransactionDualFeedItem.Content =
    FeedItem.getGson().fromJson(dto.content, Content::class.java)

  /**
   * The adapter must have created a ViewHolder of this nested class for this item, because the
   * holder is cast to it before bind.
   */
  override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
    castViewHolder(viewHolder, ViewHolder::class.java).bind(content)
  }

  /**
   * Equality needs both the base FeedItem check and equal content, and hashCode mixes the same two
   * parts so that equal items hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    other as TransactionDualFeedItem

    if (content != other.content) return false

    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + content.hashCode()
    return result
  }

  /**
   * Injects into the item from the application component and reports true in every case.
   */
  override fun preProcess(context: Context): Boolean {
    DigitalApplication.getAppComponent(context).inject(this)
    return true
  }

  class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {
    lateinit var bottomAmountView: PepperTextView
    lateinit var bottomTextView: PepperTextView
    @Inject
    lateinit var feedImageLoadingHelper: ImageLoader
    lateinit var imageView: ImageView
    lateinit var mainAmountView: PepperTextView
    lateinit var mainSubTitleView: PepperTextView
    lateinit var mainTitleView: PepperTextView
    lateinit var confettiHolder: ViewGroup
    lateinit var topBarTypeLabelView: PepperTextView
    lateinit var topBarTypeIconView: ImageView
    lateinit var contentWrapper: View
    /**
     * The application context is kept, not the view's own context, and it is used for colour
     * lookups and for creating the confetti.
     */
    val context: Context = itemView.context.applicationContext
    /**
     * Holds the running animation so that a later bind or unbind can cancel it.
     */
    var confetti: ConfettiManager? = null

    /**
     * ButterKnife fills the view fields, then injection fills the image loader. Both must happen
     * before bind, because reading an unset lateinit field throws.
     */
    init {
      ButterKnife.bind(this, itemView)
      DigitalApplication.getAppComponent(context).inject(this)
    }

    private fun applyImage(imageUrl: String) {
      feedImageLoadingHelper.load(imageUrl, imageView)
    }

    private fun applySpecialAction(actionDto: FeedActionDto?, contentWrapper: View) {
      // With no action, any click listener from an earlier bind is removed here.
      if (actionDto != null) {
        // The action is translated once per bind, and the listener keeps that result.
        val actionTranslated = FeedUtil.translateFeedActionDto(actionDto, null, null)
        contentWrapper.setOnClickListener {
          onFeedAction(actionTranslated)
        }
      } else {
        contentWrapper.setOnClickListener(null)
        // Setting a click listener, even a null one, can leave the view clickable, so clickability
        // is turned off explicitly after the listener is cleared.
        contentWrapper.isClickable = false
      }
    }

    private fun applyTypeIcon(typeIconImageUrl: String?) {
      // The loader's boolean result decides visibility: true shows the icon and false hides it.
      if (feedImageLoadingHelper.load(typeIconImageUrl, topBarTypeIconView)) {
        toVisible(topBarTypeIconView)
      } else {
        toGone(topBarTypeIconView)
      }
    }

    private fun applyTypeLabel(typeIconLabel: CharSequence?) {
      // Both null and an empty string hide the label.
      if (TextUtils.isEmpty(typeIconLabel)) {
        toGone(topBarTypeLabelView)
      } else {
        toVisible(topBarTypeLabelView)
        topBarTypeLabelView.text = typeIconLabel
      }
    }

    /**
     * A null background gives black text on white. CONFETTI gives white text on a gradient. The
     * subtitle uses the same grey in both themes.
     */
    private fun applyVisualTheme(backgroundType: BackgroundType?) {
      if (backgroundType == null) {
        val blackColor = ContextCompat.getColor(context, R.color.black)
        mainTitleView.setTextColor(blackColor)
        mainSubTitleView.setTextColor(ContextCompat.getColor(context, R.color.grey_over_dark_background)
        )
        mainAmountView.setTextColor(blackColor)
        bottomTextView.setTextColor(blackColor)
        bottomAmountView.setTextColor(blackColor)

        contentWrapper
          .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
      } else {
        // CONFETTI is the only enum value, so this branch covers every non-null background.
        when (backgroundType) {
          TransactionDualFeedItem.BackgroundType.CONFETTI -> {
            val whiteColor = ContextCompat.getColor(context, R.color.white)
            mainTitleView.setTextColor(whiteColor)
            mainSubTitleView.setTextColor(ContextCompat.getColor(context, R.color.grey_over_dark_background)
            )
            mainAmountView.setTextColor(whiteColor)
            bottomTextView.setTextColor(whiteColor)
            bottomAmountView.setTextColor(whiteColor)

            contentWrapper.setBackgroundResource(R.drawable.indigo_steel_gradient_bg)
            startConfetti()
          }
        }
      }

    }

    private fun startConfetti() {
      // Any earlier animation is cancelled before it is replaced, so rebinding a recycled holder
      // never leaves two animations running.
      confetti?.cancelAnimation()
      confetti = ConfettiManager.from(context, confettiHolder)
      confetti?.startAnimation()
    }

    /**
     * Each call sets the image, all five texts, the type icon, the label, the colours and the
     * click handling from this Content, replacing values from the holder's previous item.
     */
    fun bind(content: Content) {
      applyImage(content.imageUrl)
      applyText(content.mainTitle, mainTitleView)
      applyText(content.mainSubTitle, mainSubTitleView)
      applyText(content.mainAmount, mainAmountView)
      applyText(content.bottomText, bottomTextView)
      applyText(content.bottomAmount, bottomAmountView)
      applyTypeIcon(content.typeIcon)
      applyTypeLabel(content.typeText)
      applyVisualTheme(content.background)
      applySpecialAction(content.actionDto, contentWrapper)
    }

    /**
     * Stops the confetti and drops the reference so the animation does not outlive the bound item.
     */
    override fun unbind() {
      confetti?.cancelAnimation()
      confetti = null
    }
  }

  // View binding for ViewHolder; ButterKnife finds it by its class name.
  class ViewHolder_ViewBinding(
    target: ViewHolder,
    view: View
  ) : `FeedAdapter$FeedViewHolder_ViewBinding`(target, view) {
    /**
     * Nullable so that unbind can clear it. A second unbind finds null and throws.
     */
    private var target: ViewHolder? = target

    /**
     * Each lookup fails with an exception if the layout lacks the id or the view has a different
     * type, so the layout must contain every listed id.
     */
    init {
      target.topBarTypeIconView = Utils.findRequiredViewAsType(
        view, R.id.feed_item_top_bar_type_icon, "field 'topBarTypeIconView'",
        ImageView::class.java
      )
      target.topBarTypeLabelView = Utils.findRequiredViewAsType(
        view, R.id.feed_item_top_bar_type_label, "field 'topBarTypeLabelView'",
        PepperTextView::class.java
      )
      target.contentWrapper = Utils.findRequiredView(
        view, R.id.feed_item_transaction_dual_content_wrapper, "field 'contentWrapper'"
      )
      target.mainTitleView = Utils.findRequiredViewAsType(
        view, R.id.feed_item_transaction_dual_main_title, "field 'mainTitleView'",
        PepperTextView::class.java
      )
      target.mainSubTitleView = Utils.findRequiredViewAsType(
        view, R.id.feed_item_transaction_dual_main_subtitle, "field 'mainSubTitleView'",
        PepperTextView::class.java
      )
      target.mainAmountView = Utils.findRequiredViewAsType(
        view, R.id.feed_item_transaction_dual_main_amount, "field 'mainAmountView'",
        PepperTextView::class.java
      )
      target.imageView = Utils.findRequiredViewAsType(
        view, R.id.feed_item_transaction_dual_icon, "field 'imageView'",
        ImageView::class.java
      )
      target.bottomTextView = Utils.findRequiredViewAsType(
        view, R.id.feed_item_transaction_dual_bottom_title, "field 'bottomTextView'",
        PepperTextView::class.java
      )
      target.bottomAmountView = Utils.findRequiredViewAsType(
        view, R.id.feed_item_transaction_dual_bottom_amount, "field 'bottomAmountView'",
        PepperTextView::class.java
      )
      target.confettiHolder = Utils.findRequiredViewAsType(
        view, R.id.feed_item_transaction_dual_confetti_holder, "field 'confettiHolder'",
        ViewGroup::class.java
      )
    }

    override fun unbind() {
      val target = this.target
          ?: throw IllegalStateException("Bindings already cleared.")
      this.target = null
      super.unbind()
    }
  }

  @Keep
  class Content(
    @SerializedName(value = "title")
    val mainTitle: FeedText?,
    @SerializedName(value = "text")
    val mainSubTitle: FeedText?,
    @SerializedName(value = "amount")
    val mainAmount: FeedText?,
    val bottomText: FeedText?,
    val bottomAmount: FeedText?,
    val background: BackgroundType?,
    val imageUrl: String,
    val typeText: String?,
    val typeIcon: String?,
    @SerializedName(value = "action")
    val actionDto: FeedActionDto?
  ) : FeedItem.Content

  /**
   * Gson turns an unrecognised background string into null, and a null background selects the
   * plain white theme.
   */
  enum class BackgroundType {
    CONFETTI
  }
}
