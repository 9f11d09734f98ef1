package com.ts.sdk.api;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import com.ts.common.api.SDKBase;
import com.ts.common.api.ui.ActivityConnector;
import com.ts.sdk.internal.SDKImpl;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Entry point for the host app, reached only through getInstance. The initialize overloads finish
 * asynchronously, so the app learns the outcome from the listener rather than from the call. Each
 * fragment getter is overloaded, and the shorter forms simply leave out the alias or properties
 * arguments.
 */
public abstract class SDK implements SDKBase{
	
	/**
	 * Holds the one object handed out by getInstance. Only getInstance ever assigns it, and
	 * because the field is private, subclasses such as SDKImpl cannot reset it either. Calling
	 * clearAll therefore leaves this same object in place.
	 */
	private static SDK s_instance;

	/**
	 * The first call creates an SDKImpl, and every later call returns that same object, so callers
	 * never need to keep their own reference.
	 */
	public static SDK getInstance(){
		if (s_instance==null)
			s_instance = new SDKImpl();
		
		return s_instance;
	}
	
	/**
	 * Discard all private data belonging to SDK.
	 */
	public abstract void clearAll();

	/**
	 * initialize the SDK. The initialization is done asynchronously. 
	 * The app should adjust according to the provided callbacks.
	 * 
	 * @param application An instance of {android.app.Application}. By extending the Application instance
	 * the SDK has better information about the application state.
	 * @param organization The name of the Organization which the devices are supposed to
	 * communicate with. When the list of available organizations is unknown the value of
	 * "all" should be used.
	 * @param serverUrl The url of the server.
	 * @param deviceId used only for log description.
	 * @param cd detailed information about the connection, timeouts, proxy and redirection.
	 */
	public abstract void initialize(Application application, String organization, String serverUrl,
									String deviceId, ConnectionDetails cd, InitializationListener listener);

	/**
	 * initialize the SDK. The initialization is done asynchronously.
	 * The app should adjust according to the provided callbacks.
	 *
	 * @param application An instance of {android.app.Application}. By extending the Application instance
	 * the SDK has better information about the application state.
	 * @param organization The name of the Organization which the devices are supposed to
	 * communicate with. When the list of available organizations is unknown the value of
	 * "all" should be used.
	 * @param serverUrl The url of the server.
	 * @param deviceId used only for log description.
	 * @param cd detailed information about the connection, timeouts, proxy and redirection.
	 * @param properties The SDK-consumer may want to provide some properties for the SDK to use.
	 * Format of the values is to be taken from the respective authenticators.
	 */
	public abstract void initialize(Application application, String organization, String serverUrl,
			String deviceId, ConnectionDetails cd, AuthenticatorsProperties properties, InitializationListener listener,
									APIInterceptor interceptor, List <String> pickupStuff);

	/**
	 * Async way to query whether there are currently pending approval requests for the user.
	 */
	public abstract void anyPendingApprovals(final PendingApprovalsListener listener);



	/**
	 * Get the list of registered authenticators.
	 */
	public abstract Collection<String> getRegisteredAuthenticators(String userID);	
		
	/**
	 * Accept a push token.
	 */
	public abstract void setPushToken(String token);

	/**
	 * Get a fragment that will handle the login.
	 */
	public abstract Fragment getLoginFragment(Activity activity, String userID, boolean fullScreenDialog);
	
	/**
	 * Get a fragment that will handle the login.
	 */
	public abstract Fragment getLoginFragment(Activity activity, String userID, boolean fullScreenDialog, String alias);
	
	/**
	 * Get a fragment that will handle the login.
	 */
	public abstract Fragment getLoginFragment(Activity activity, String userID, boolean fullScreenDialog, String alias, HashMap<String, Object> properties);
	
	/**
	 * Get a fragment that will handle the login.
	 */
	public abstract Fragment getLoginFragment(Activity activity, String userID, boolean fullScreenDialog, HashMap<String, Object> properties);
	
	/**
	 * Get a fragment that will handle the approvals.
	 */
	public abstract Fragment getApprovalsFragment(Activity activity, String userID, String alias);
	
	/**
	 * Get a fragment that will handle the authentication.
	 */
	public abstract Fragment getAuthenticationFragment(Activity activity, String username, String transactionName, boolean requirePassword);
	
	/**
	 * Get a fragment that will handle the authentication.
	 */
	public abstract Fragment getAuthenticationFragment(Activity activity, String username, String transactionName, boolean requirePassword, HashMap<String, Object> properties);
	
	/**
	 * Get a fragment that will handle the authentication.
	 */
	public abstract Fragment getAuthenticationFragment(Activity activity, String username, String transactionName, boolean requirePassword, String alias);
	
	/**
	 * Get a fragment that will handle the authentication.
	 */
	public abstract Fragment getAuthenticationFragment(Activity activity, String username, String transactionName, boolean requirePassword, String alias, HashMap<String, Object> properties);
	
	/**
	 * Get a fragment that will handle the configuration.
	 */
	public abstract Fragment getConfigurationFragment(Activity activity, String userName, String userAlias);
	
	/**
	 * Get a fragment that will handle the configuration.
	 */
	public abstract Fragment getConfigurationFragment(Activity activity, String userName, String userAlias, String menuEntry);
	
	/**
	 * Create a connector that can be used by a regular activity via ActivityHelper class.
	 */
	public abstract ActivityConnector createActivityConnector(Activity activity, String userID);

	/**
	 * Receives the answer to anyPendingApprovals. That query reports through these callbacks
	 * instead of a return value because it runs asynchronously.
	 */
	public interface PendingApprovalsListener{
		/**
		 * The user has at least one approval request waiting.
		 */
		void hasPendingApprovals();

		/**
		 * The check succeeded and nothing is waiting. A check that could not be completed is
		 * reported through failedToCheckForPendingApprovals, with a result code.
		 */
		void noPendingApprovals();

		/**
		 * @param result holds details data about the response.
		 */
		void failedToCheckForPendingApprovals(int result);
	}
}
