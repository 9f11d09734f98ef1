/*
 * Callback contract for configuration: a request to show a menu entry, or a failure with code 32,
 * 33 or 34.
 */
package com.ts.sdk.api.ui;

public interface ConfigurationListener{
	public static final int ERROR_NETWORK = 32;
	public static final int ERROR_DATA_PROCESSING = 33;
	public static final int ERROR_VERSION_NOT_SUPPORTED = 34;
	
	/**
	 * 
	 * @param menuEntry  can be null.
	 */
	public abstract void performConfiguration(String menuEntry);

	
	public abstract void configurationFailed(int errorCode);
}
