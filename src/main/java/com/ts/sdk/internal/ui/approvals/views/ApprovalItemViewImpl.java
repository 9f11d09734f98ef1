package com.ts.sdk.internal.ui.approvals.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.common.internal.core.approvals.ApprovalInternal;
import com.ts.common.internal.core.logger.Log;
import com.ts.sdk.R;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Implementation of {@link ApprovalItemView}
 */
public class ApprovalItemViewImpl extends LinearLayout implements ApprovalItemView {

  private static final String TAG = ApprovalItemViewImpl.class.getName();
  private ApprovalInternal mApproval;
  private ImageView mStatusIcon;
  private TextView mStatusText;
  private TextView mDetailsText;
  private TextView mSourceText;
  private TextView mTitleText;
  private Button mApproveBtn;
  private Button mDenyBtn;
  private View mDetailsContainer;
  private View mBtnsContainer;

  /**
   * Constructor.
   *
   * @param context the context
   */
  public ApprovalItemViewImpl(Context context) {
    this(context, null);
  }

  /**
   * Constructor.
   *
   * @param context the context
   * @param attrs   attributes
   */
  public ApprovalItemViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflating into this view must come before the lookups below, or findViewById would find none
    // of the children.
    LinearLayout.inflate(context, R.layout.view_approval_item, this);

    mStatusIcon = (ImageView) findViewById(R.id._TS_approval_row_status_ic);
    mStatusText = (TextView) findViewById(R.id._TS_approval_row_status_tv);

    mDetailsText = (TextView) findViewById(R.id._TS_approval_row_details_tv);
    mSourceText = (TextView) findViewById(R.id._TS_approval_row_source_tv);
    mTitleText = (TextView) findViewById(R.id._TS_approval_row_title_tv);

    mApproveBtn = (Button) findViewById(R.id._TS_approval_row_approve_btn);
    mDenyBtn = (Button) findViewById(R.id._TS_approval_row_decline_btn);

    mDetailsContainer = findViewById(R.id._TS_approval_row_details_container);
    mBtnsContainer = findViewById(R.id._TS_approval_row_btns_container);
  }

  /**
   * Get the status string to display in the approval row view.
   *
   * @param approval the approval object to get the parameters from
   * @return the string of the text to display
   */
  private String getFriendlyStatusString(ApprovalInternal approval) {
    StringBuilder sb = new StringBuilder();
    // Non-pending statuses are dated by finalisation time. PENDING switches to creation time, and
    // NO_PENDING_APPROVALS returns before the date is read.
    Calendar date = approval.getFinalisedAt();
    switch (approval.getStatus()) {
      case APPROVED:
        sb.append("Approved. ");
        break;
      case DECLINED:
        sb.append("Declined. ");
        break;
      case EXPIRED:
        sb.append("Expired. ");
        break;
      case PENDING:
        sb.append("Pending. ");
        date = approval.getCreatedAt();
        break;
      case NO_PENDING_APPROVALS:
        return getResources().getString(R.string._TS_approvals_no_pending_status);
      // An unknown status only logs here and still gets a date suffix. initMembers throws for the
      // same case.
      default:
        Log.e(TAG, "Unknown status " + approval.getStatus());
        break;
    }
    // Relative wording applies only under one hour. Elapsed 30 s gives "Less than a minute ago"
    // and 59 min 59 s gives "59 minutes ago"; anything older falls to the day checks.
    if (isLessThanHourAgo(date)) {
      long min = minutesAgo(date);
      if (min == 0) {
        sb.append("Less than a minute ago");
      } else {
        sb.append(min).append(" minutes ago");
      }
    } else if (isToday(date)) {
      sb.append("Today ");
      sb.append(DateFormat.getTimeInstance().format(date.getTime()));
    } else {
      sb.append(DateFormat.getDateInstance().format(date.getTime()));
    }
    return sb.toString();
  }

  /**
   * Initializes the views.
   * Called right after the approval object has been set.
   */
  private void initMembers() {
    // Runs only after mApproval is set. setSourceText below also reads mApproval's status.
    String status = getFriendlyStatusString(mApproval);
    setStatusText(status);

    setDetailsText(mApproval.getDetails());

    setSourceText(mApproval.getSource());

    setTitleText(mApproval.getTitle());

    int statusIcon;
    // Only PENDING shows the details and action buttons. Every other status, including the
    // placeholder row, hides them.
    boolean highlight = false;
    switch (mApproval.getStatus()) {
      case APPROVED:
        statusIcon = R.drawable.ic_ts_approval_row_approved_status_icon;
        break;
      case DECLINED:
        statusIcon = R.drawable.ic_ts_approval_row_declined_status_icon;
        break;
      case EXPIRED:
        statusIcon = R.drawable.ic_ts_approval_row_expired_status_icon;
        break;
      case PENDING:
        statusIcon = R.drawable.ic_ts_approval_row_pending_status_icon;
        highlight = true;
        break;
      case NO_PENDING_APPROVALS:
        statusIcon = R.drawable.ic_ts_approval_row_no_pending_status_icon;
        break;
      default:
        throw new IllegalArgumentException("Unknown status " + mApproval.getStatus());
    }
    setStatusIcon(statusIcon, highlight);
  }

  /**
   * Check if the given date is less than hour ago.
   *
   * @param date date to check
   * @return true if the date is less than hour ago
   */
  private static boolean isLessThanHourAgo(Calendar date) {
    // 60 * 60 * 1000 = 3,600,000 ms. Exactly one hour old already counts as not less than an hour.
    return Calendar.getInstance().getTimeInMillis() - date.getTimeInMillis() < 60 * 60 * 1000;
  }

  /**
   * Checks if the two calendars have the same day of year (in the same year)
   *
   * @param cal1 the first calendar to compare
   * @param cal2 the second calendar to compare
   * @return Whether the calendars have the same date
   */
  private static boolean isSameDay(Calendar cal1, Calendar cal2) {
    if (cal1 == null || cal2 == null) {
      throw new IllegalArgumentException("The dates must not be null");
    }
    // ERA is compared too, so equal YEAR and DAY_OF_YEAR values in different eras do not match.
    return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
        cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
        cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
  }

  /**
   * Checks if the calendar is on the same day (in the same year)
   *
   * @param date the calendar to compare
   * @return True iff the date is today
   */
  private static boolean isToday(Calendar date) {
    return isSameDay(date, Calendar.getInstance());
  }

  /**
   * Get minutes passed from date to now.
   *
   * @param date minutes to check
   * @return minutes passed
   */
  private static int minutesAgo(Calendar date) {
    // The cast applies to the millisecond difference, and integer division truncates. 125,000 ms
    // gives 2 minutes.
    return (int) (Calendar.getInstance().getTimeInMillis() - date.getTimeInMillis()) / (1000 * 60);
  }

  @Override
  public void setApproval(ApprovalInternal approval) {
    mApproval = approval;
    initMembers();
  }

  @Override
  public void setApproveListener(View.OnClickListener listener) {
    // The listener is registered through InstrumentationCallbacks, not set directly on the button.
    InstrumentationCallbacks.setOnClickListenerCalled(mApproveBtn, listener);
  }

  @Override
  public void setDenyListener(View.OnClickListener listener) {
    InstrumentationCallbacks.setOnClickListenerCalled(mDenyBtn, listener);
  }

  @Override
  public void setDetailsText(String text) {
    mDetailsText.setText(text);
  }

  @Override
  public void setSelected() {
    // Only reveals the details container. It hides nothing, and a later setStatusIcon call can
    // hide it again.
    mDetailsContainer.setVisibility(VISIBLE);
  }

  @Override
  public void setSourceText(String text) {
    // Requires mApproval to be set. For NO_PENDING_APPROVALS the given text is ignored in favour
    // of the fixed resource string.
    switch (mApproval.getStatus()) {
      case NO_PENDING_APPROVALS:
        mSourceText.setText(getResources().getString(R.string._TS_approvals_no_pending_source));
        break;
      default:
        mSourceText.setText(text);
    }
  }

  @Override
  public void setStatusIcon(int iconId, boolean hasPermission) {
    mStatusIcon.setImageResource(iconId);

    // Details and buttons always change visibility together.
    mDetailsContainer.setVisibility(hasPermission ? VISIBLE : GONE);
    mBtnsContainer.setVisibility(hasPermission ? VISIBLE : GONE);
  }

  @Override
  public void setStatusText(String text) {
    mStatusText.setText(text);
  }

  @Override
  public void setTitleText(String text) {
    mTitleText.setText(text);
  }
}
