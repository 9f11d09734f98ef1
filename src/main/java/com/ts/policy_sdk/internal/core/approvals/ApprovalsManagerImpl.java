/*
 * Fetches the current user's approvals from the approvals web service and wraps each in an
 * ApprovalImpl bound to this manager, so an approval can later call back here to approve or
 * decline itself. Fetch results are sorted with pending items first, then newest first. Approve
 * and decline share one path: device data is collected first, then one approve request carrying a
 * yes/no flag is sent. Every operation signals blockingOperationBegin on its listener before any
 * asynchronous work and blockingOperationEnd in each callback before the result is delivered.
 */
package com.ts.policy_sdk.internal.core.approvals;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.collection.CollectionResult;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.approvals.ApprovalInternal;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.ApprovalsService;
import com.ts.common.internal.core.web.data.approvals.ApproveRequest;
import com.ts.common.internal.core.web.data.approvals.ApproveResponse;
import com.ts.common.internal.core.web.data.approvals.GetApprovalsResponse;
import com.ts.policy_sdk.api.core.approvals.Approval;
import com.ts.policy_sdk.api.core.approvals.ApprovalOperationListener;
import com.ts.policy_sdk.api.core.approvals.ApprovalsListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ApprovalsManagerImpl implements ApprovalsManager {

    private static final String TAG = ApprovalsManagerImpl.class.getName();

    @Inject
    ApprovalsService mApprovalsService;

    @Inject
    UserStorageService mUserStorageService;

    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    CollectionAPI mCollectionApi;

    /**
     * Builds the list with this manager as each item's manager, then sorts it in place; an empty
     * response gives an empty list.
     */
    private List<Approval> buildApprovalsListFromApprovalsResponse(GetApprovalsResponse responseApprovals) {
        List<Approval> approvalsList = new ArrayList<>(responseApprovals.getApprovals().size());
        for (ApprovalInternal approval : responseApprovals.getApprovals()) {
            approvalsList.add(new ApprovalImpl(approval, this));
        }

        // sort them pending first and then newest first
        Collections.sort(approvalsList, new Comparator<Approval>() {
            // Any unknown status reads as "expired" in getStatusName, so it sorts as non-pending
            // here.
            @Override
            public int compare(Approval t0, Approval t1) {
                // Pending always wins over non-pending, e.g. a pending item created at 100 comes
                // before an approved one created at 300.
                if (t0.getStatusName().equals("pending") && !t1.getStatusName().equals("pending")) {
                    return -1; //t1 comes after t0
                }
                if (t1.getStatusName().equals("pending") && !t0.getStatusName().equals("pending")) {
                    return 1; //t0 comes after t1
                }
                // With equal pending-ness, the newer time comes first: compare(100, 300) returns
                // 1, so 300 is placed before 100. Collections.sort is stable, so items with equal
                // status class and time keep the service's order.
                if (t0.getCreatedAt() < t1.getCreatedAt()) {
                    //t0 is older; t0 goes after t1
                    return 1;
                }

                if (t0.getCreatedAt() > t1.getCreatedAt()) {
                    //t1 is older; t1 goes after t0
                    return -1;
                }
                return 0; // the same
            }
        });

        return approvalsList;
    }

    @Override
    public void getApprovals(final String clientKeyAlias, final ApprovalsListener _listener) {

        // Begin is signalled before the request, and each callback ends it, so the two always come
        // in pairs.
        _listener.blockingOperationBegin();

        this.mApprovalsService.getApprovals(this.mUserStorageService.getUser(), this.mUserStorageService.getDeviceId(), new Callback<GetApprovalsResponse>() {
            @Override
            public void success(GetApprovalsResponse getApprovalsResponse, Response response) {
                Log.d(TAG, "get approvals succeeded");
                // End is signalled before the list is built and delivered, so the listener leaves
                // its blocking state before it receives data.
                _listener.blockingOperationEnd();
                Log.d(TAG, "Retrieved " + getApprovalsResponse.getApprovals().size() + " approvals");
                _listener.approvalsFetchSuccess(buildApprovalsListFromApprovalsResponse(getApprovalsResponse));
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "failed to get approvals: " + error.getMessage());
                _listener.blockingOperationEnd();
                // The Retrofit error is turned into an SDK error by the error handler before it
                // reaches the listener.
                _listener.approvalsFetchFailure(mErrorHandler.sdkErrorFromObject(error));
            }
        });
    }

    /**
     * Shared by approve and decline; the flag selects which, and the same service approve endpoint
     * is called for both.
     */
    private void updateApproval(final boolean _isApproved, final String _clientKeyAlias, final String _id, final ApprovalOperationListener _listener) {
        _listener.blockingOperationBegin();

        // The request is sent only after data collection completes, because the collection result
        // travels inside the ApproveRequest.
        mCollectionApi.collectAllData(new CollectionAPI.CollectionCallback() {
            @Override
            public void collectionComplete(CollectionResult collectionResult) {
                final ApproveRequest approveRequest = new ApproveRequest(_isApproved, _clientKeyAlias, collectionResult);
                mApprovalsService.approve(mUserStorageService.getUser(), _id, mUserStorageService.getDeviceId(), approveRequest, new Callback<ApproveResponse>() {
                    @Override
                    public void success(ApproveResponse approveResponse, Response response) {
                        Log.d(TAG, ((_isApproved) ? "approve" : "decline") + " request succeeded");
                        _listener.blockingOperationEnd();
                        // Success reaches the listener only when the response carries no actions;
                        // any returned action is reported as DATA_PROCESSING_ERROR.
                        if (approveResponse.getActions().isEmpty()) {
                            _listener.approvalOperationSuccess();
                        } else {
                            Log.e(TAG, "control flow on non UI approvals is not supported");
                            // error code for unsupported non-UI actions
                            _listener.approvalOperationFailure(Error.DATA_PROCESSING_ERROR);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.e(TAG, ((_isApproved) ? "approve" : "decline") + " request failed: " + error.getMessage());
                        _listener.blockingOperationEnd();
                        _listener.approvalOperationFailure(mErrorHandler.sdkErrorFromObject(error));
                    }
                });
            }
        }, null);
    }

    @Override
    public void approve(String _clientKeyAlias, String _id, ApprovalOperationListener _listener) {
        updateApproval(true, _clientKeyAlias, _id, _listener);
    }

    @Override
    public void decline(String _clientKeyAlias, String _id, ApprovalOperationListener _listener) {
        updateApproval(false, _clientKeyAlias, _id, _listener);
    }

}
