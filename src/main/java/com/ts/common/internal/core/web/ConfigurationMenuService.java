/*
 * Declares one asynchronous call that posts a GetConfigMenuRequest for a user and device and
 * returns the configuration menu through the callback.
 */
package com.ts.common.internal.core.web;

import com.ts.common.internal.core.web.data.config_menu.GetConfigMenuRequest;
import com.ts.common.internal.core.web.data.config_menu.GetConfigMenuResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

public interface ConfigurationMenuService
{
	/**
	 * The deviceToken argument is sent as the did query parameter, the same key other services use
	 * for a device id.
	 */
	@POST(ApiAddressModel.CONFIGURATION_MENU_SERVICE_URI)
	void getConfigurationMenu(@Query(ApiAddressModel.USER_PARAM) String uid,
                              @Query(ApiAddressModel.DEVICE_QUERY) String deviceToken,
                              @Body GetConfigMenuRequest requestData,
                              Callback<GetConfigMenuResponse> responseCallback);
}
