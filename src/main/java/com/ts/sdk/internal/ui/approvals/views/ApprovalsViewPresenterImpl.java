package com.ts.sdk.internal.ui.approvals.views;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.approvals.ApprovalInternal;
import com.ts.common.internal.core.logger.Log;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenterImpl;
import com.ts.sdk.R;
import com.ts.sdk.internal.core.approvals.ApprovalsProvider;
import com.ts.sdk.internal.ui.approvals.ApprovalsListAdapter;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implementation of {@link ApprovalsViewPresenter}
 */
public class ApprovalsViewPresenterImpl extends ViewPresenterImpl<ApprovalsView> implements ApprovalsViewPresenter {

  /**
   * Approval item wrapper.
   */
  public class ApprovalState {
    /**
     * The approval that the wrapper contains.
     */
    public ApprovalInternal approval;

    /**
     * Whether the wrapped approval is selected (used in the view drawing process).
     */
    public Boolean isSelected;

    /**
     * Whether the wrapped approval is representing "NO_PENDING_APPROVALS" (mocked) approval item.
     */
    public boolean isNoPendingApprovals;

    /**
     * Constructor.
     *
     * @param approval the approval to wrap
     */
    ApprovalState(ApprovalInternal approval, boolean isSelected, boolean isNoPendingApprovals) {
      this.approval = approval;
      this.isSelected = isSelected;
      this.isNoPendingApprovals = isNoPendingApprovals;
    }
  }

  private static final String TAG = ApprovalsViewPresenterImpl.class.getName();

  @Inject
  ApprovalsProvider mApprovalsProvider;

  /**
   * The adapter holds this same list. It is only ever mutated in place, never replaced. Index 0 is
   * the placeholder row whenever nothing is pending.
   */
  private ArrayList<ApprovalState> mApprovals;

  @Inject
  Context mContext;

  private ApprovalsListAdapter mAdapter;

  @Inject
  @Named("uid")
  String mUsername;

  private String mRegToken;

  private Timer mRefreshTimer = null;

  private boolean mIsRefreshing = false;

  /**
   * Starts true, so any update re-arms the timer even if startAutoRefresh was never called.
   */
  private boolean mAutoRefreshEnabled = true;

  @Inject
  ProgressDialogHelper mProgressDialogHelper;

  @Inject
  UserStorageService mUserStorageService;

  @Inject
  public ApprovalsViewPresenterImpl() {
    mApprovals = new ArrayList<>();
  }

  @Override
  protected void onLoad() {

  }

  /**
   * Show error message using toast to the user.
   *
   * @param resId the string resource id of the message
   */
  private void showErrorMessage(int resId) {
    Toast.makeText(mContext, resId, Toast.LENGTH_LONG).show();
  }

  /**
   * Show info message using toast to the user.
   *
   * @param resId the string resource id of the message
   */
  private void showInfoMessage(int resId) {
    Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void approveApproval(int position) {

    // position indexes mApprovals directly. An out-of-range value throws
    // IndexOutOfBoundsException.
    ApprovalState state = mApprovals.get(position);
    mApprovalsProvider.approve(state.approval.getId(), mRegToken, new ApprovalsProvider.ApprovalUpdateListener() {
      @Override
      public void approvalUpdated() {
        Log.d(TAG, "approval approve succeeded");
        updateApprovals(false);
        showInfoMessage(R.string._TS_approvals_approved_toast);
      }

      @Override
      public void failed(ApprovalsProvider.ApprovalsProviderError error) {
        Log.i(TAG, "approval approve failed");
        switch (error) {
          case APPROVAL_EXPIRED:
            showErrorMessage(R.string._TS_approvals_expired_toast);
            // update to display the expired approval and remove its buttons
            updateApprovals(false);
            break;
          default:
            showErrorMessage(R.string._TS_approvals_failed_to_update);
        }
      }
    });
  }

  @Override
  public void declineApproval(int position) {

    ApprovalState state = mApprovals.get(position);
    mApprovalsProvider.decline(state.approval.getId(), mRegToken, new ApprovalsProvider.ApprovalUpdateListener() {
      @Override
      public void approvalUpdated() {
        Log.d(TAG, "approval decline succeeded");
        updateApprovals(false);
        showInfoMessage(R.string._TS_approvals_declined_toast);
      }

      @Override
      public void failed(ApprovalsProvider.ApprovalsProviderError error) {
        Log.e(TAG, "approval decline failed");
        showErrorMessage(R.string._TS_approvals_failed_to_update);
      }
    });
  }

  @Override
  public void deleteApproval(int position) {

    ApprovalState state = mApprovals.get(position);
    mApprovalsProvider.delete(state.approval.getId(), new ApprovalsProvider.ApprovalUpdateListener() {
      @Override
      public void approvalUpdated() {
        Log.d(TAG, "approval approve succeeded");
        updateApprovals(false);
        showInfoMessage(R.string._TS_approvals_deleted_toast);
      }

      @Override
      public void failed(ApprovalsProvider.ApprovalsProviderError error) {
        Log.e(TAG, "approval approve failed");
        showErrorMessage(R.string._TS_approvals_failed_to_update);
      }
    });
  }

  @Override
  public ArrayAdapter getAdapter() {
    if (mAdapter == null) {
      mAdapter = new ApprovalsListAdapter(mContext, mApprovals, new ApprovalsListAdapter.Listener() {
        @Override
        public void approve(int position) {
          Log.d(TAG, "approval at " + position + " approved");
          approveApproval(position);
        }

        @Override
        public void decline(int position) {
          Log.d(TAG, "approval at " + position + " declined");
          declineApproval(position);
        }
      });
    }

    return mAdapter;
  }

  @Override
  public void selectApproval(int position) {
    // Keeps at most one item selected. Tapping the selected item toggles it off, and an
    // out-of-range position clears every selection.
    for (int i = 0; i < mApprovals.size(); ++i) {
      ApprovalState approval = mApprovals.get(i);
      if (i == position) {
        // isSelected is a Boolean and is unboxed here, so it must not be null.
        approval.isSelected = !approval.isSelected;
      } else {
        approval.isSelected = false;
      }
    }
    // getAdapter() must have run first, or mAdapter is null. The view calls it in its constructor.
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void setRegToken(String regToken) {
    mRegToken = regToken;
  }

  @Override
  public void startAutoRefresh() {
    mAutoRefreshEnabled = true;
    startRefreshTimer();
  }

  public void startRefreshTimer() {

    // At most one timer exists, so repeated starts do nothing.
    if (mRefreshTimer != null) {
      return;
    }

    Log.d(TAG, "starting approvals refresh timer");
    mRefreshTimer = new Timer();
    // schedule(task, delay) fires only once. Periodic refresh comes from updateApprovals re-arming
    // the timer after each result. The task runs on the Timer's own thread.
    mRefreshTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        boolean isImplicit = true;
        updateApprovals(isImplicit);
      }
    }, mContext.getResources().getInteger(R.integer._TS_approvals_refresh_interval));
  }

  @Override
  public void stopAutoRefresh() {
    mAutoRefreshEnabled = false;
    stopRefreshTimer();
  }

  public void stopRefreshTimer() {
    if (mRefreshTimer != null) {
      Log.d(TAG, "stopping approvals refresh timer");
      mRefreshTimer.cancel();
      // A cancelled Timer cannot be rescheduled. Nulling it lets startRefreshTimer create a fresh
      // one.
      mRefreshTimer.purge();
      mRefreshTimer = null;
    }
  }

  @Override
  public void updateApprovals(final boolean isImplicit) {

    // Requests that arrive while a refresh is in flight are dropped, not queued. The flag is
    // cleared only in the two callbacks.
    if (mIsRefreshing) {
      return;
    }

    mIsRefreshing = true;

    // Stops the pending timer so an implicit refresh cannot fire mid-request. Both callbacks
    // re-arm it if auto-refresh is enabled.
    stopRefreshTimer();

    // Background refreshes show no spinner.
    if (hasView() && !isImplicit) {
      getView().setInProgressIndicator(true);
    }

    mApprovalsProvider.getApprovals(new ApprovalsProvider.ApprovalsRetrievalListener() {
      @Override
      public void approvalsRetrieved(Collection<ApprovalInternal> approvals) {
        Log.d(TAG, "update approvals succeeded, received " + approvals.size() + " approvals");

        // Cleared in place because the adapter shares this list.
        mApprovals.clear();

        boolean hasPendingApprovals = false;

        if (approvals.size() > 0) {
          for (ApprovalInternal approval : approvals) {
            boolean isSelected = false;
            boolean isNoPendingApprovals = false;
            mApprovals.add(new ApprovalState(approval, isSelected, isNoPendingApprovals));
          }
          // The sort puts PENDING items first, so checking the head tells whether any approval is
          // pending.
          Collections.sort(mApprovals, new ApprovalStateComparator());
          ApprovalState head = mApprovals.get(0);
          if (ApprovalInternal.Status.PENDING == head.approval.getStatus()) {
            hasPendingApprovals = true;
          }
          // The first real approval starts selected. It stays selected at index 1 if the
          // placeholder is inserted ahead of it.
          mApprovals.get(0).isSelected = true;
        }

        // Also covers an empty response. [APPROVED, EXPIRED] becomes [placeholder, APPROVED,
        // EXPIRED], and an empty list becomes [placeholder].
        if (!hasPendingApprovals) {
          final String dummyId = "dummy";
          ApprovalInternal dummyApproval = new ApprovalInternal(dummyId, "", "", null,
              ApprovalInternal.Status.NO_PENDING_APPROVALS, new GregorianCalendar(), null, 0);
          ApprovalState approvalSate = new ApprovalState(dummyApproval, false, true);
          mApprovals.add(0, approvalSate);
        }

        // The adapter is notified only after the list is fully rebuilt.
        mAdapter.notifyDataSetChanged();

        if (hasView()) {
          getView().setInProgressIndicator(false);
        }

        if (mAutoRefreshEnabled) {
          startRefreshTimer();
        }

        mIsRefreshing = false;
      }

      @Override
      public void failed(ApprovalsProvider.ApprovalsProviderError error) {
        Log.e(TAG, "update approvals failed");

        if (!isImplicit) {
          showErrorMessage(R.string._TS_approvals_failed_to_retreive);
        }

        if (hasView()) {
          getView().setInProgressIndicator(false);
        }

        if (mAutoRefreshEnabled) {
          startRefreshTimer();
        }

        mIsRefreshing = false;
      }
    }, !isImplicit);
  }

  /**
   * Comparator which is used to sort the approvals in the list.
   */
  private static class ApprovalStateComparator implements Comparator<ApprovalState> {
    @Override
    public int compare(ApprovalState t1, ApprovalState t2) {
      // PENDING items sort first. Within the same group the order is by creation time, newest
      // first.
      if (t1.approval.getStatus() == ApprovalInternal.Status.PENDING
          && t2.approval.getStatus() != ApprovalInternal.Status.PENDING) {
        return -1;
      }
      if (t2.approval.getStatus() == ApprovalInternal.Status.PENDING
          && t1.approval.getStatus() != ApprovalInternal.Status.PENDING) {
        return 1;
      }
      // Arguments are reversed to get descending order. Example: pending 10:00, declined 12:00,
      // pending 11:00 sorts to pending 11:00, pending 10:00, declined 12:00.
      return t2.approval.getCreatedAt().compareTo(t1.approval.getCreatedAt());
    }
  }
}
