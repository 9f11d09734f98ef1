/*
 * Runs a one-shot asynchronous initialization of three injected targets, an authorization provider
 * and two authenticator initializers, and reports the outcome to registered listeners.
 * wasInitialized(true) starts an AsyncTask whose onPreExecute calls initialize on each target,
 * then doInBackground waits on a latch that each target's success or failure callback counts down,
 * for at most seven seconds. onPostExecute clears the in-progress flag, derives the initialized
 * flag from the critical map and notifies every listener. The two flags keep a second run from
 * starting while one is pending or after one has succeeded.
 */
package com.ts.common.internal.core.utils;

import android.os.AsyncTask;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.common.AuthorizationProvider;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.logger.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class AsyncInitializerImpl implements AsyncInitializer {
	private static final String TAG = AsyncInitializerImpl.class.getName();
	/**
	 * Seconds doInBackground waits for all targets to call back; after that the run ends with
	 * whatever the critical map holds.
	 */
	private static final int INITIALIZATION_TARGETS_WAIT_TIMEOUT = 7;
	
	/**
	 * True from execute until onPostExecute, so wasInitialized(true) cannot start a second task
	 * while one runs.
	 */
	private boolean							mInProgress;
	private List<SDKBase.InitializationListener>	mListeners;
	/**
	 * Set only in onPostExecute; once true, addListener calls initialized at once for listeners
	 * that arrive late.
	 */
	private boolean							mWasInitialized;
	private List<AsyncInitializationTarget>	mInitializationTargets;
	/**
	 * Maps each critical target class to whether it last reported success; only the authorization
	 * provider's class is entered, and callbacks update only keys already present.
	 */
	private Map<Class<?>, Boolean> 			mCriticals;

	@Inject
	public AsyncInitializerImpl(AuthorizationProvider authProvider,
	                            @Named("EYE") AsyncAuthenticatorInitializer eyeInitializer,
	                            @Named("FACE") AsyncAuthenticatorInitializer faceInitializer) {
		mInProgress = false;
		mWasInitialized = false;
		mListeners = new ArrayList<>();
		mInitializationTargets = new ArrayList<>(3);
		mCriticals = new HashMap<>(1);

		mInitializationTargets.add(authProvider);
		// Seeded as false so the provider counts as failed until its success callback sets it
		// true; a run that times out before then ends uninitialized.
		mCriticals.put(authProvider.getClass(), false);
		mInitializationTargets.add(eyeInitializer);
		mInitializationTargets.add(faceInitializer);
	}

	private void execute() {
		mInProgress = true;
		new InitializationTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	@Override
	public void addListener(SDKBase.InitializationListener listener) {
		// Added before the check, so a listener registered after success is told now and also kept
		// in the list.
		mListeners.add(listener);
		if (mWasInitialized) {
			listener.initialized();
		}
	}

	@Override
	public void removeListener(SDKBase.InitializationListener listener) {
		mListeners.remove(listener);
	}

	@Override
	public boolean wasInitialized(boolean force) {
		// Starts a run only when forced, not yet initialized and not in progress; the value
		// returned is the current flag, so the caller that starts a run gets false and learns the
		// result through its listener.
		if (!mWasInitialized && force && !mInProgress) {
			execute();
		}
		return mWasInitialized;
	}
	
	private class InitializationTask extends AsyncTask<Void, Void, Boolean> {
		
		/**
		 * One listener object is shared by all targets; its methods are synchronized on it, so
		 * callbacks from different threads update the critical map one at a time.
		 */
		AsyncInitializationTarget.Listener mInitializationListener = new AsyncInitializationTarget.Listener() {
			@Override
			public synchronized void failure(Class<? extends AsyncInitializationTarget> target,
											 int error) {
				Log.e(TAG, String.format("initialization failure: %s (%d)", target.getSimpleName(),
						error));
				// A failure from a target whose class is not in the map only counts the latch
				// down.
				if (mCriticals.containsKey(target))
					mCriticals.put(target, false);
				mLatch.countDown();
			}

			@Override
			public synchronized void success(Class<? extends AsyncInitializationTarget> target) {
				Log.d(TAG, "initialization success: " + target.getSimpleName());
				if (mCriticals.containsKey(target))
					mCriticals.put(target, true);
				mLatch.countDown();
			}
		};
		
		private CountDownLatch mLatch;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Created before any initialize call so a target that calls back at once finds the
			// latch; with three targets the count is three and await succeeds only after all three
			// callbacks.
			mLatch = new CountDownLatch(mInitializationTargets.size());
			for (AsyncInitializationTarget target : mInitializationTargets) {
				Log.d(TAG, "invoking initialization for: " + target.getClass().getSimpleName());
				target.initialize(mInitializationListener);
			}
		}
		
		@Override
		protected Boolean doInBackground(Void... voids) {
			try {
				// Returns false if the count has not reached zero within the timeout, e.g. one
				// target still silent after seven seconds leaves a count of 1.
				if (mLatch.await(INITIALIZATION_TARGETS_WAIT_TIMEOUT, TimeUnit.SECONDS)) {
					Log.d(TAG, "All initialization targets completed");
					return true;
				}
				Log.e(TAG, String.format("initialization timed out (%d elements are pending)",
						mLatch.getCount()));
			} catch (InterruptedException e) {
				Log.e(TAG, "Initialization was interrupted!");
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean success) {
			super.onPostExecute(success);

			mInProgress = false;
			// Computed from the critical map, not from the latch result passed in; with only the
			// provider entered, this is true exactly when the provider reported success.
			mWasInitialized = !mCriticals.containsValue(false);

			// Over a copy: a listener may remove itself when called, as the policy managers do.
			for (SDKBase.InitializationListener listener : new ArrayList<>(mListeners)) {
				if (mWasInitialized) { // All critical elements were initialized
					listener.initialized();
				} else {
					// todo: pass error code
					listener.failedToInitialize(0);
				}
			}
		}
	}
}
