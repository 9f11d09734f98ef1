package com.ts.common.internal.core.web;

import com.ts.common.internal.core.web.data.registration.AuthenticatorRegistrationRequest;
import com.ts.common.internal.core.web.data.registration.AuthenticatorRegistrationResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Registration and deregistration are both POSTs with the same request and response types, and
 * only the path differs. Calling the wrong method therefore sends a register as an unregister
 * without any type error. In both, user id and device id go in the query, outside the body.
 */
public interface AuthenticatorRegistrationService
{
	/**
	 * Performs an authenticator registration.
	 * 
	 * @param user user id
	 * @param deviceId device id
	 * @param regCode registration request data
	 * @param responseCallback retrofit callback that will contain the response data
	 */
	@POST(ApiAddressModel.REG_AUTHENTICATOR_SERVICE_URI)
	<T extends AuthenticatorRegistrationRequest> void registerAuthenticator(@Query(ApiAddressModel.USER_PARAM) String user,
                                                                            @Query(ApiAddressModel.DEVICE_QUERY) String deviceId,
                                                                            @Body T regCode,
                                                                            Callback<AuthenticatorRegistrationResponse> responseCallback);

	/**
	 * Performs an authenticator deregistration
	 * @param user user id
	 * @param deviceId device id
	 * @param regCode registration request data
	 * @param responseCallback retrofit callback that will contain the response data
	 */
	@POST(ApiAddressModel.UNREG_AUTHENTICATOR_SERVICE_URI)
	<T extends AuthenticatorRegistrationRequest> void unregisterAuthenticator(@Query(ApiAddressModel.USER_PARAM) String user,
                                                                              @Query(ApiAddressModel.DEVICE_QUERY) String deviceId,
                                                                              @Body T regCode,
                                                                              Callback<AuthenticatorRegistrationResponse> responseCallback);
}
