/*
 * List adapter that renders ApprovalState entries as ApprovalItemViewImpl rows and forwards
 * approve and deny taps, by row position, to a Listener given at construction. getView reuses a
 * recycled row when it gets one, binds per-row click listeners that capture the position, then
 * sets the approval and selection state. The no-pending-approvals placeholder row is reported as
 * disabled.
 */
package com.ts.sdk.internal.ui.approvals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ts.sdk.R;
import com.ts.sdk.internal.ui.approvals.views.ApprovalItemViewImpl;
import com.ts.sdk.internal.ui.approvals.views.ApprovalsViewPresenterImpl;

import java.util.ArrayList;

public class ApprovalsListAdapter extends ArrayAdapter<ApprovalsViewPresenterImpl.ApprovalState> {
    private Listener mListener;

    public ApprovalsListAdapter(
            Context context,
            ArrayList<ApprovalsViewPresenterImpl.ApprovalState> approvals,
            ApprovalsListAdapter.Listener listener) {
        super(context, R.layout.view_approval_item, approvals);
        this.mListener = listener;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        ApprovalsViewPresenterImpl.ApprovalState state = getItem(position);
        // The placeholder entry (isNoPendingApprovals true) is not clickable; every real approval
        // row is enabled.
        return !state.isNoPendingApprovals;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is assumed to be an ApprovalItemViewImpl; null means there is no row to
        // reuse, so a new one is built.
        ApprovalItemViewImpl listItem = (ApprovalItemViewImpl) view;

        if (listItem == null) {
            listItem = new ApprovalItemViewImpl(getContext());
        }

        ApprovalsViewPresenterImpl.ApprovalState state = getItem(position);

        // Listeners are recreated on every bind so a recycled row reports its current position,
        // e.g. a view moved from row 0 to row 3 then calls approve(3).
        listItem.setApproveListener(new ApproveListener(position));
        listItem.setDenyListener(new DenyListener(position));
        listItem.setApproval(state.approval);
        if (state.isSelected) {
            listItem.setSelected();
        }

        return listItem;
    }

    private class ApproveListener implements View.OnClickListener {
        private int mPosition;

        public ApproveListener(int approvalIndex) {
            mPosition = approvalIndex;
        }

        @Override
        public void onClick(View view) {
            mListener.approve(mPosition);
        }
    }

    private class DenyListener implements View.OnClickListener {
        private int mPosition;

        public DenyListener(int approvalIndex) {
            mPosition = approvalIndex;
        }

        @Override
        public void onClick(View view) {
            mListener.decline(mPosition);
        }
    }

    /**
     * Callbacks receive the adapter position captured when the tapped row was last bound.
     */
    public interface Listener {
        void approve(int position);
        void decline(int position);
    }
}
