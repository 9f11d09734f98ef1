/*
 * Compound header view that shows a balance, its date and an optional extra line of text. It
 * inflates its layout and binds its child views with ButterKnife when constructed. Callers fill it
 * by passing a BalanceData to setupViews. Tapping the balance title, the balance value or the
 * extra text shows a tooltip anchored below the date.
 */
package com.solletor.fragment.creditCard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.model.ToolTip
import com.solletor.util.ToolTips
import com.telreto.common.widget.PepperTextView
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import unnamed.isVisible

class TransactionHeaderBalanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

  @BindView(R.id.balance_value_text_view)
  @JvmField
  var balanceTextView: PepperTextView? = null

  @BindView(R.id.date_text_view)
  @JvmField
  var dateTextView: PepperTextView? = null

  @BindView(R.id.additional_info)
  @JvmField
  var additionalInfo: PepperTextView? = null

  init {
    LayoutInflater.from(context).inflate(R.layout.transaction_header_balance_view, this)
    // Binding has to come after inflate, because ButterKnife looks up the annotated fields among
    // the children that inflate has just added.
    ButterKnife.bind(this, this)
  }

  @OnClick(R.id.balance_title_text_view, R.id.balance_value_text_view, R.id.additional_info)
  fun onClickHeader() {
    val toolTip = ToolTip.builder()
        .anchor(dateTextView)
        .gravity(ToolTip.Gravity.BOTTOM)
        .textRes(R.string.tooltip_not_including_pending_transactions)
        .build()
    ToolTips.showToolTip(context, toolTip)
  }

  fun setupViews(balanceData: BalanceData) {
    balanceTextView?.setText(balanceData.balanceStr)
    dateTextView?.setText(balanceData.dateStr)
    additionalInfo?.setText(balanceData.additionalStr)
    // An empty additionalStr hides the extra line, and any non-empty text shows it, so passing ""
    // leaves only the balance and the date visible.
    additionalInfo?.isVisible = balanceData.additionalStr.isNotEmpty()
  }

  data class BalanceData(
      val balanceStr: String,
      val dateStr: String,
      val additionalStr: String
  )
}
