/*
 * Declares one asynchronous logout call that posts a LogoutRequest for a user and device; its
 * result is an EmptyResponse, so the callback reports only success or failure.
 */
package com.ts.common.internal.core.web;

import com.ts.common.internal.core.web.data.EmptyResponse;
import com.ts.common.internal.core.web.data.logout.LogoutRequest;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

public interface LogoutService
{
	@POST(ApiAddressModel.LOGOUT_URI)
	void logout(@Query(ApiAddressModel.USER_PARAM) String uid,
	            @Query(ApiAddressModel.DEVICE_QUERY) String deviceToken,
	            @Body LogoutRequest logoutRequestData,
	            Callback<EmptyResponse> responseCallback);
}
