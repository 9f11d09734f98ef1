package com.ts.common.internal.core.web;

import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.base.AssertionRequestBase;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * User and device travel as query parameters. The body holds only the assertion data, whose
 * concrete type the caller picks through T.
 */
public interface AssertService
{
	/**
	 * Performs an assertion.
	 *
	 * @param <T> request data type
	 * @param user user id
	 * @param deviceId device id
	 * @param requestData request data
	 * @param responseCallback will contain the response data
	 */
	@POST(ApiAddressModel.ASSERT_URI)
	<T extends AssertionRequestBase> void assertion(@Query(ApiAddressModel.USER_PARAM) String user,
	                                                @Query(ApiAddressModel.DEVICE_QUERY) String deviceId,
	                                                @Body T requestData,
	                                                Callback<AssertionResponse> responseCallback);
}
