/*
 * Wraps the approvals web service with progress-dialog handling and error mapping. Listing and
 * deleting are single calls. Approve and decline share update, which first gathers device data
 * through CollectionAPI and sends it with the decision. If the reply carries actions, update runs
 * them as a control flow before reporting. Callbacks dismiss any dialog they showed before calling
 * the listener, and Retrofit failures pass through errorOf to become an ApprovalsProviderError.
 */
package com.ts.sdk.internal.core.approvals;

import android.app.Activity;

import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.collection.CollectionResult;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.ApprovalsService;
import com.ts.common.internal.core.web.data.ApiResponseBase;
import com.ts.common.internal.core.web.data.approvals.ApproveRequest;
import com.ts.common.internal.core.web.data.approvals.ApproveResponse;
import com.ts.common.internal.core.web.data.approvals.GetApprovalsResponse;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Approvals through the approvals service. An approve or decline that the server answers with a
 * control flow (for example an authentication first) runs that flow in the approvals screen and
 * reports its outcome.
 */
public class ApprovalsProviderImpl implements ApprovalsProvider {
    private static final String TAG = ApprovalsProviderImpl.class.getName();

    @Inject
    ApprovalsService mApprovalsService;
    @Inject
    UserStorageService mUserStorageService;
    @Inject
    CollectionAPI mCollectionAPI;
    @Inject
    ControlFlowRunner.DisplayListener mDisplayListener;
    @Inject
    Activity mActivity;
    @Inject
    ProgressDialogHelper mProgressDialogHelper;
    /**
     * Used both to run returned control flows and to parse error bodies in errorOf.
     */
    @Inject
    ControlFlowSupportServices mControlFlowServices;

    @Inject
    public ApprovalsProviderImpl() {
    }

    @Override
    public void getApprovals(final ApprovalsRetrievalListener listener, final boolean showProgress) {
        // The dialog is shown only when asked, and both callbacks below dismiss it under the same
        // flag, so show and dismiss stay paired.
        if (showProgress) {
            mProgressDialogHelper.showProgressDialog();
        }
        mApprovalsService.getApprovals(mUserStorageService.getUser(), mUserStorageService.getDeviceId(),
                new Callback<GetApprovalsResponse>() {
                    @Override
                    public void success(GetApprovalsResponse response, Response raw) {
                        if (showProgress) {
                            mProgressDialogHelper.dismissProgressDialog();
                        }
                        // The server's collection is handed on as returned, with no filtering
                        // here.
                        listener.approvalsRetrieved(response.getApprovals());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (showProgress) {
                            mProgressDialogHelper.dismissProgressDialog();
                        }
                        Log.e(TAG, "failed to get approvals: " + error.getMessage());
                        // The error is logged before mapping; the listener only sees the mapped
                        // category.
                        listener.failed(errorOf(error));
                    }
                });
    }

    @Override
    public void approve(String approvalId, String regToken, ApprovalUpdateListener listener) {
        update(true, approvalId, regToken, listener);
    }

    @Override
    public void decline(String approvalId, String regToken, ApprovalUpdateListener listener) {
        update(false, approvalId, regToken, listener);
    }

    @Override
    public void delete(String approvalId, final ApprovalUpdateListener listener) {
        // Unlike listing, deleting always shows the progress dialog.
        mProgressDialogHelper.showProgressDialog();
        mApprovalsService.deleteApproval(mUserStorageService.getUser(), approvalId, mUserStorageService.getDeviceId(),
                new Callback<Response>() {
                    @Override
                    public void success(Response response, Response raw) {
                        mProgressDialogHelper.dismissProgressDialog();
                        listener.approvalUpdated();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mProgressDialogHelper.dismissProgressDialog();
                        Log.e(TAG, "failed to delete approval: " + error.getMessage());
                        listener.failed(errorOf(error));
                    }
                });
    }

    /**
     * approved is true for approve and false for decline; both go through the same approve
     * endpoint, with the flag carried in ApproveRequest.
     */
    private void update(final boolean approved, final String approvalId, final String regToken,
                        final ApprovalUpdateListener listener) {
        mProgressDialogHelper.showProgressDialog();
        // The request is built only after collection finishes, since the collected result travels
        // in the ApproveRequest; the dialog stays up across both steps.
        mCollectionAPI.collectAllData(new CollectionAPI.CollectionCallback() {
            @Override
            public void collectionComplete(CollectionResult result) {
                // The user and device id are read from storage at send time, after collection, not
                // when update was called.
                mApprovalsService.approve(mUserStorageService.getUser(), approvalId, mUserStorageService.getDeviceId(),
                        new ApproveRequest(approved, regToken, result), new Callback<ApproveResponse>() {
                            @Override
                            public void success(ApproveResponse response, Response raw) {
                                // The dialog closes before any control flow starts, so it is not
                                // left up while the flow runs.
                                mProgressDialogHelper.dismissProgressDialog();
                                // With no actions, the update counts as done and the listener is
                                // told at once.
                                if (response.getActions().isEmpty()) {
                                    listener.approvalUpdated();
                                    return;
                                }
                                mControlFlowServices.runControlFlowFromServiceResponse(false, response, mDisplayListener, null,
                                        new ControlFlowRunner.CompletionListener() {
                                            @Override
                                            public void success(Data data) {
                                                listener.approvalUpdated();
                                            }

                                            @Override
                                            public void failure(Error error) {
                                                // Only an expired approval keeps a specific code;
                                                // every other flow error becomes GENERAL.
                                                listener.failed(error == Error.APPROVAL_EXPIRED
                                                        ? ApprovalsProviderError.APPROVAL_EXPIRED
                                                        : ApprovalsProviderError.GENERAL);
                                            }

                                            @Override
                                            public void perform(String challenge, com.ts.common.api.core.PlaceholderData data) {
                                                // A flow that asks for placeholder authentication
                                                // ends the update as a GENERAL failure.
                                                Log.e(TAG, "placeholder authentication is not supported for approvals");
                                                listener.failed(ApprovalsProviderError.GENERAL);
                                            }
                                        });
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mProgressDialogHelper.dismissProgressDialog();
                                Log.e(TAG, "failed to update approval: " + error.getMessage());
                                listener.failed(errorOf(error));
                            }
                        });
            }
        }, null);
    }

    /**
     * Maps a Retrofit failure to a provider error: network failures first, then the server's error
     * body if it can be read and parsed, else GENERAL.
     */
    private ApprovalsProviderError errorOf(RetrofitError error) {
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            return ApprovalsProviderError.NETWORK;
        }
        Object body;
        // getBody may throw a RuntimeException when the body cannot be converted; that case is
        // reported as GENERAL rather than propagated.
        try {
            body = error.getBody();
        } catch (RuntimeException e) {
            return ApprovalsProviderError.GENERAL;
        }
        if (body instanceof ApiResponseBase) {
            // For example, a body that parses to APPROVAL_EXPIRED returns APPROVAL_EXPIRED; any
            // other parsed error, or a body that is not an ApiResponseBase, falls through to
            // GENERAL.
            switch (mControlFlowServices.parseApiErrorToActionError((ApiResponseBase) body)) {
                case APPROVAL_EXPIRED:
                    return ApprovalsProviderError.APPROVAL_EXPIRED;
                case DEVICE_UNBOUND:
                    return ApprovalsProviderError.DEVICE_UNBOUND;
                case ACCESS_REJECTED:
                    return ApprovalsProviderError.ACCESS_REJECTED;
                default:
                    break;
            }
        }
        return ApprovalsProviderError.GENERAL;
    }
}
