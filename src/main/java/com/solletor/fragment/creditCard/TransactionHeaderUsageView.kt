/*
 * Compound header view for credit-limit usage. When constructed, it inflates its layout, binds its
 * child views with ButterKnife and reads two main-info text sizes from dimension resources.
 * setupViews takes a UsageData and uses its CreditUsageState to choose the main text size, the sub
 * text, the donut progress and the warning icon. It then sets the extra-info line and whether the
 * text views are clickable. Tapping the usage title or the sub text shows a credit-limit tooltip
 * anchored below the sub text.
 */
package com.solletor.fragment.creditCard

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.model.ToolTip
import com.solletor.model.user.CreditUsageState
import com.solletor.util.ToolTips
import com.solletor.widget.CircleProgressView
import com.telreto.common.widget.PepperTextView
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import unnamed.isVisible

class TransactionHeaderUsageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

  @BindView(R.id.screen_subtitle)
  @JvmField
  var screenSubtitle: PepperTextView? = null

  @BindView(R.id.main_info)
  @JvmField
  var mainInfo: PepperTextView? = null

  @BindView(R.id.sub_info)
  @JvmField
  var subInfo: PepperTextView? = null

  @BindView(R.id.donut_progress)
  @JvmField
  var donutProgress: CircleProgressView? = null

  @BindView(R.id.ic_pay_attention)
  @JvmField
  var payAttentionIcon: ImageView? = null

  @BindView(R.id.additional_info)
  @JvmField
  var additionalInfo: PepperTextView? = null

  /**
   * These pixel sizes are read once in init. They are applied with COMPLEX_UNIT_PX, so setTextSize
   * uses them as they are and does not scale them again.
   */
  private var textSize = 0f
  private var noCreditTextSize = 0f

  init {
    LayoutInflater.from(context).inflate(R.layout.transaction_header_usage_view, this)
    ButterKnife.bind(this, this)

    textSize = resources.getDimension(R.dimen.transaction_header_main_info_text_size)
    noCreditTextSize = resources.getDimension(R.dimen.transaction_header_main_info_no_credit_text_size)
  }

  @OnClick(R.id.credit_usage_text_view, R.id.sub_info)
  fun onClickLimitUsage() {
    val toolTip = ToolTip.builder()
        .anchor(subInfo)
        .gravity(ToolTip.Gravity.BOTTOM)
        .textRes(R.string.tooltip_credit_limit)
        .build()
    ToolTips.showToolTip(context, toolTip)
  }

  fun setupViews(usageData: UsageData) {
    screenSubtitle?.setText(usageData.screenSubtitleStr)
    mainInfo?.setText(usageData.usageMainInfoStr)

    // Each branch sets the main text size and the donut and icon visibility. Any other
    // CreditUsageState value falls into the empty else branch and leaves these views as they were.
    when (usageData.creditUsageState) {
      CreditUsageState.NO_CREDIT_USAGE -> {
        mainInfo?.setTextSize(TypedValue.COMPLEX_UNIT_PX, noCreditTextSize)
        subInfo?.setText(usageData.usageSubInfoStr)
        donutProgress?.isVisible = false
        payAttentionIcon?.isVisible = false
      }
      CreditUsageState.SOME_CREDIT_USAGE -> {
        mainInfo?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        subInfo?.setText(usageData.usageSubInfoStr)
        donutProgress?.setProgress(usageData.usageProgress)
        payAttentionIcon?.isVisible = false
        donutProgress?.isVisible = true
      }
      CreditUsageState.EXCEEDS_CREDIT_LIMIT -> {
        mainInfo?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // Over the limit, the sub text is hidden and the warning icon is shown in place of the
        // donut.
        subInfo?.isVisible = false
        donutProgress?.isVisible = false
        payAttentionIcon?.isVisible = true
      }
      else -> {
      }
    }

    // The extra-info text is shown only for young accounts. For other accounts it is hidden,
    // whatever usageAdditionalInfoStr holds.
    if (usageData.youngAccount) {
      additionalInfo?.setText(usageData.usageAdditionalInfoStr)
      additionalInfo?.isVisible = true
    } else {
      additionalInfo?.isVisible = false
    }

    // Clickability is applied on every call, after the state branches, so a later UsageData can
    // turn it back on.
    subInfo?.isClickable = usageData.viewsClickable
    mainInfo?.isClickable = usageData.viewsClickable
  }

  data class UsageData(
      val screenSubtitleStr: String,
      val usageMainInfoStr: String,
      val usageSubInfoStr: String,
      val usageAdditionalInfoStr: String,
      val usageProgress: Int,
      val creditUsageState: CreditUsageState,
      val viewsClickable: Boolean,
      val youngAccount: Boolean
  )
}
