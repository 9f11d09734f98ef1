package com.ts.sdk.internal.ui.approvals.views;

import android.view.View;

import com.ts.common.internal.core.approvals.ApprovalInternal;

/**
 * The interface for the Approval Item view.
 */
public interface ApprovalItemView {

  /**
   * Set the approve button clicked listener.
   *
   * @param listener a listener to supply to approve button
   */
  void setApproveListener(View.OnClickListener listener);

  /**
   * Set the decline button click listener.
   *
   * @param listener a listener to supply to decline button
   */
  void setDenyListener(View.OnClickListener listener);

  /**
   * Set the text for the item details view.
   *
   * @param text the text
   */
  void setDetailsText(String text);

  /**
   * Set status icon
   *
   * @param iconId        the drawable id of the icon
   * @param hasPermission true to show the details and the action buttons
   */
  void setStatusIcon(int iconId, boolean hasPermission);

  /**
   * Set the text for the status text view.
   *
   * @param text the text
   */
  void setStatusText(String text);

  /**
   * Marks the item as selected.
   */
  void setSelected();

  /**
   * Set the text for the source text view.
   *
   * @param text the text
   */
  void setSourceText(String text);

  /**
   * Set the text for the title text view.
   *
   * @param text the text
   */
  void setTitleText(String text);

  /**
   * Set the approval to be displayed in the item view.
   *
   * @param approval the approval
   */
  void setApproval(ApprovalInternal approval);

}
