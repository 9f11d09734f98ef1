/*
 * Declares three asynchronous Retrofit calls on approvals: listing them for a user and device,
 * deleting one and approving one. Each passes user and device ids, plus the approval id where one
 * is targeted, as query parameters and delivers its result through the trailing Callback.
 */
package com.ts.common.internal.core.web;

import com.ts.common.internal.core.web.data.approvals.ApproveRequest;
import com.ts.common.internal.core.web.data.approvals.ApproveResponse;
import com.ts.common.internal.core.web.data.approvals.GetApprovalsResponse;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface ApprovalsService
{
	@GET(ApiAddressModel.APPROVALS_RESOURCE_URI)
	void getApprovals(@Query(ApiAddressModel.USER_PARAM) String userId, @Query(ApiAddressModel.DEVICE_QUERY) String deviceId,
	                  Callback<GetApprovalsResponse> responseCallback);

	/**
	 * Yields the raw Retrofit Response, since no typed body is parsed for a delete.
	 */
	@DELETE(ApiAddressModel.APPROVAL_RESOURCE_URI)
	void deleteApproval(@Query(ApiAddressModel.USER_PARAM) String userId,
                        @Query(ApiAddressModel.APPROVAL_ID_PARAM) String approvalId,
                        @Query(ApiAddressModel.DEVICE_QUERY) String deviceId,
                        Callback<Response> responseCallback);

	/**
	 * Shares its path with delete and differs only by HTTP method; the ApproveRequest is sent as
	 * the body through the adapter's converter.
	 */
	@POST(ApiAddressModel.APPROVAL_RESOURCE_URI)
	void approve(@Query(ApiAddressModel.USER_PARAM) String userId,
                 @Query(ApiAddressModel.APPROVAL_ID_PARAM) String approvalId,
                 @Query(ApiAddressModel.DEVICE_QUERY) String deviceId,
                 @Body ApproveRequest approveRequestParams,
                 Callback<ApproveResponse> responseCallback);
}
