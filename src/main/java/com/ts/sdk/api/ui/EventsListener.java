package com.ts.sdk.api.ui;

/**
 * All of these callbacks return void and carry at most a user alias or an authenticator name.
 */
public interface EventsListener{
	
	/**
	 * Post authentication is received. This means the app can start using the backend if there is a need.
	 */
	public abstract void userAuthenticationSuccess(String userAlias);
	
	/**
	 * Confirm that the registration of a specific authenticator has started.
	 */
	public abstract void authenticatorRegistrationBegin(String authName);
	
	/**
	 * Confirm that the registration of a specific authenticator has succeeded.
	 */
	public abstract void authenticatorRegistered(String authName);
	
	/**
	 * Reports a single locked authenticator by name. When none is usable at all,
	 * authenticatorsNotAvailable is used instead.
	 */
	public abstract void authenticatorLocked(String authName);
	
	/**
	 * All authenticators are locked or not registered 
	 */
	public abstract void authenticatorsNotAvailable();
	
	public abstract void configurationMenuReceived();
	
}
