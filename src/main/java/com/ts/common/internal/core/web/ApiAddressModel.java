/*
 * Holds the relative paths and query-parameter names that the Retrofit service interfaces use in
 * their annotations; as interface fields, all are implicitly public static final.
 */
package com.ts.common.internal.core.web;

public interface ApiAddressModel
{
	// service method URIs
	final String REG_AUTHENTICATOR_SERVICE_URI = "/api/v2/auth/authenticator/register";
	final String UNREG_AUTHENTICATOR_SERVICE_URI = "/api/v2/auth/authenticator/unregister";
	final String CONFIGURATION_MENU_SERVICE_URI = "/api/v2/auth/authenticator/config_menu";
	final String LOGIN_SERVICE_URI = "/api/v2/auth/login";
	final String ASSERT_URI = "/api/v2/auth/assert";
	final String BIND_SERVICE_URI = "/api/v2/auth/bind";
	final String LOGOUT_URI = "/api/v2/auth/logout";
	final String REGISTER_DEVICE_URI = "/api/v2/auth/device/register";
	final String PUSH_TOKEN_RESOURCE_URI = "/api/v2/auth/device/push_token";

	/**
	 * Path for listing approvals with GET; deleting and approving a single approval use the
	 * separate path below.
	 */
	final String APPROVALS_RESOURCE_URI = "/api/v2/approvals";
	final String APPROVAL_RESOURCE_URI = "/api/v2/auth/approve";

	// query parameters
	final String USER_PARAM = "uid";
	/**
	 * Query keys that identify the device and the application alongside the user id.
	 */
	final String DEVICE_QUERY = "did";
	final String APP_ID_QUERY = "aid";

	// params
	final String APPROVAL_ID_PARAM = "apid";
	/**
	 * Parameter name for a token id.
	 */
	final String TOKEN_ID = "tid";
}
