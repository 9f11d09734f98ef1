/*
 * Declares one asynchronous call that posts a SetPushTokenRequest for a user and device to the
 * push-token path.
 */
package com.ts.common.internal.core.web;

import com.ts.common.internal.core.web.data.EmptyResponse;
import com.ts.common.internal.core.web.data.pushtoken.SetPushTokenRequest;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

public interface SetPushTokenService
{
	/**
	 * The reply is an EmptyResponse, so the callback reports only whether the request succeeded.
	 */
	@POST(ApiAddressModel.PUSH_TOKEN_RESOURCE_URI)
	void setPushToken(@Query(ApiAddressModel.USER_PARAM) String uid,
                      @Query(ApiAddressModel.DEVICE_QUERY) String device,
                      @Body SetPushTokenRequest registrationData,
                      Callback<EmptyResponse> responseCallback);
}
