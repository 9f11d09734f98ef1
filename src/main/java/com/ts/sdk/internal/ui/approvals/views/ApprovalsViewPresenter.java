package com.ts.sdk.internal.ui.approvals.views;

import android.widget.ArrayAdapter;

import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;

/**
 * Interface for the approvals view presenter.
 */
public interface ApprovalsViewPresenter extends ViewPresenter<ApprovalsView> {

  /**
   * The approve button click handler.
   *
   * @param position the index of the approval whose approve button was clicked
   */
  void approveApproval(int position);

  /**
   * The decline button click handler.
   *
   * @param position the index of the approval whose decline button was clicked
   */
  void declineApproval(int position);

  /**
   * Delete an approval from the list.
   *
   * @param position the approval index
   */
  void deleteApproval(int position);

  /**
   * Get the adapter holding all the information to display in the approvals list.
   *
   * @return the adapter
   */
  ArrayAdapter getAdapter();

  /**
   * An approval have been selected.
   *
   * @param position the selected approval index
   */
  void selectApproval(int position);

  /**
   * Set the token needed for proving user signature.
   *
   * @param regToken the token
   */
  void setRegToken(String regToken);

  /**
   * Start refreshing approvals list at specific intervals.
   */
  void startAutoRefresh();

  /**
   * Stops from refreshing approvals list at specific intervals.
   */
  void stopAutoRefresh();

  /**
   * Update the approvals list.
   *
   * @param isImplicit set to <code>true</code> if the update is meant to automatic behind and user is not aware of.
   */
  void updateApprovals(boolean isImplicit);

}
