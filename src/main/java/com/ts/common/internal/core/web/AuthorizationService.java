/*
 * Declares a form-encoded token request in two forms, a blocking one that returns the AccessToken
 * and an asynchronous one that hands it to a Callback; both send the same client and grant fields.
 */
package com.ts.common.internal.core.web;

import com.ts.common.internal.core.web.data.authorization.AccessToken;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Path;

public interface AuthorizationService
{
	public static final String CUSTOMER_AUTHORIZE_URI =
			"/api/v{versionNum}/token";
	
	/**
	 * Blocking variant: the request runs on the calling thread and the parsed token is the return
	 * value.
	 */
	@FormUrlEncoded
	@POST(CUSTOMER_AUTHORIZE_URI)
	AccessToken getAccessToken(@Path("versionNum") String versionNum,
	                           @Field("client_id") String clientId,
	                           @Field("client_secret") String clientSecret,
	                           @Field("grant_type") String grant_type,
	                           @Field("scope") String scope);

	/**
	 * Asynchronous variant; the token or the error arrives through the callback.
	 */
	@FormUrlEncoded
	@POST(CUSTOMER_AUTHORIZE_URI)
	void getAccessToken(@Path("versionNum") String versionNum,
	                    @Field("client_id") String clientId,
	                    @Field("client_secret") String clientSecret,
	                    @Field("grant_type") String grant_type,
	                    @Field("scope") String scope,
	                    Callback<AccessToken> callback);
}
