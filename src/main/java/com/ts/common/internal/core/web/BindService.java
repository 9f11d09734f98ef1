/*
 * Declares one asynchronous bind call, posting a BindRequest body with the user id as a query
 * parameter; unlike login it sends no device parameter.
 */
package com.ts.common.internal.core.web;

import com.ts.common.internal.core.web.data.bind.BindRequest;
import com.ts.common.internal.core.web.data.bind.BindResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

public interface BindService
{
	@POST(ApiAddressModel.BIND_SERVICE_URI)
	void bindRequest(@Query(ApiAddressModel.USER_PARAM) String uid,
	                 @Body BindRequest requestData,
	                 Callback<BindResponse> responseCallback);
}
