/*
 * Declares one asynchronous device registration call that posts a RegisterDeviceRequest with only
 * the user id as a query parameter.
 */
package com.ts.common.internal.core.web;

import com.ts.common.internal.core.web.data.register_device.RegisterDeviceRequest;
import com.ts.common.internal.core.web.data.register_device.RegisterDeviceResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

public interface RegisterDeviceService
{
	/**
	 * No device query parameter is sent here, unlike the calls that take a device id.
	 */
	@POST(ApiAddressModel.REGISTER_DEVICE_URI)
	void registerDevice(@Query(ApiAddressModel.USER_PARAM) String uid,
	                    @Body RegisterDeviceRequest registrationData,
	                    Callback<RegisterDeviceResponse> responseCallback);
}
