/*
 * Declares one asynchronous login call that posts a LoginRequest with the user id and device id as
 * query parameters and returns a LoginResponse through the callback.
 */
package com.ts.common.internal.core.web;

import com.ts.common.internal.core.web.data.login.LoginRequest;
import com.ts.common.internal.core.web.data.login.LoginResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

public interface LoginService
{
	@POST(ApiAddressModel.LOGIN_SERVICE_URI)
	void loginRequest(@Query(ApiAddressModel.USER_PARAM) String uid,
	                  @Query(ApiAddressModel.DEVICE_QUERY) String deviceToken,
	                  @Body LoginRequest requestData,
	                  Callback<LoginResponse> responseCallback);
}
