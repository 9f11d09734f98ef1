package com.ts.sdk.internal.ui.approvals.views;

/**
 * The interface for the Approvals view.
 */
public interface ApprovalsView {

  /**
   * Show or hide the progress indicator.
   *
   * @param toShow show or hide
   */
  void setInProgressIndicator(boolean toShow);

  /**
   * Starts auto-refresh of approvals.
   */
  void startAutoRefresh();

  /**
   * Stops auto-refresh of approvals.
   */
  void stopAutoRefresh();

  /**
   * Updates the list of approvals.
   */
  void update();

}
