/*
 * Callback contract for fetching, approving, declining and deleting approvals; each failure passes
 * an error code.
 */
package com.ts.sdk.api.ui;

public interface ApprovalsListener{
	/**
	 * Codes 48 to 51 sit apart from the other listeners' ranges.
	 */
	public final static int ERROR_NETWORK = 48;
	public final static int ERROR_EXPIRED = 49;
	public final static int ERROR_DATA_PROCESSING = 50;
	public final static int ERROR_VERSION_NOT_SUPPORTED = 51;

	public abstract void fetchFailed(int errorCode);

	public abstract void approveFailed(int errorCode);

	public abstract void declineFailed(int errorCode);

	public abstract void deleteFailed(int errorCode);

}
