/*
 * Runs an interactive voice authentication or enrollment flow as a chain of AsyncTasks that talk
 * to a server through an AemClient. authenticateUser or registerUser stores the caller's callback
 * and checks the config, then InitAccessManagerTask opens a fresh client session and hands off to
 * GetTokenTask, whose server response picks the next step: prompt the caller to record, resend
 * with the external token, link the device, or finish. The caller then calls a continue method
 * with true to start recording and false to stop, and the stopped audio goes to GetTokenTask for
 * verification or to EnrollVoiceTask for enrollment, either of which may prompt again. Results go
 * to whichever callback field is non-null, preferring the authentication callback, and the fields
 * are shared across tasks and updated in their main-thread onPostExecute.
 */
package com.ts.common.internal.core.external_authenticators.voice;

import android.os.AsyncTask;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import java.security.InvalidParameterException;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AccessRequest;
import unnamed.AemClient;
import unnamed.AemException;
import unnamed.AemLog;
import unnamed.AemResponse;
import unnamed.EnrollResult;

public class NuanceVoiceAuthenticator implements InteractiveUserAuthenticator {
	static final String CREDENTIAL_ENROLL = "Enroll";
	/**
	 * Credential names that GetTokenTask.onPostExecute looks for in the server's credential list
	 * to choose the next step.
	 */
	static final String CREDENTIAL_EXT_TOKEN = "ExternalToken";
	static final String CREDENTIAL_AUDIO = "Audio";
	/**
	 * Set true when the server asks for the audio credential and reset by registerUser; doContinue
	 * uses it to send recorded audio to verification (GetTokenTask) instead of enrollment
	 * (EnrollVoiceTask).
	 */
	boolean mAlreadyEnrolledInServer;
	/**
	 * Appended to server_uri with no separator, so a trailing slash on server_uri gives a doubled
	 * slash in the endpoint.
	 */
	static final String VOCAL_PASSWORD_URI_PATH = "/AEMProxy/AccessManager/Request";
	private final static String TAG = NuanceVoiceAuthenticator.class.getCanonicalName();
	private final static String NAME = "Voice";
	/**
	 * Counts enrollment prompts; reportReadyTo pre-increments it, so the first readyToEnroll gets
	 * 1, the second 2.
	 */
	private int mSampleCount = 0;
	/**
	 * Set only when GetTokenTask receives an access token; null until then, and returned as-is by
	 * getAuthenticationData.
	 */
	private String mAccessToken;
	/**
	 * The token passed to registerUser, sent when the server asks for the external token
	 * credential; authenticateUser clears it.
	 */
	private String mAuthenticationToken;
	/**
	 * Prompt from the latest server response, passed on by reportReadyTo.
	 */
	private String mPrompt;

	@Inject
	UserStorageService mUserStorageService;
	/**
	 * Which of the two callbacks is non-null decides where every report goes; registerUser nulls
	 * this one so enrollment results reach mEnrollCallback.
	 */
	private InteractiveAuthenticationCallback mAuthCallback;
	private InteractiveEnrollmentCallback mEnrollCallback;
	/**
	 * Published only after a successful init, on the main thread; the next init closes it before
	 * opening a new session.
	 */
	private AemClient mAEMClient;
	private String mClientId;
	private String mServerUri;
	/**
	 * The recording in progress between a start and a stop call; null at other times.
	 */
	private AccessRequest mAudioRequest;

	@Inject
	public NuanceVoiceAuthenticator(@Named("voice") AuthenticationMethod method) {
		mClientId = (String) method.getParam("client_id");
		mServerUri = (String) method.getParam("server_uri");
	}

	@Override
	public void authenticateUser(String userId, Object previousData, AuthenticationCallback listener) {
		// The type check throws before any field changes, so a wrong listener leaves the previous
		// flow's state intact.
		if (!(listener instanceof InteractiveAuthenticationCallback)) {
			throw new InvalidParameterException("listener class must be InteractiveAuthenticationCallback");
		}
		mAuthCallback = (InteractiveAuthenticationCallback) listener;

		// The callback is stored first because validateConfig reports NO_ENROLLMENT_DATA through
		// it.
		if (!validateConfig()) return;
		
		// With no token, a server request for the external token during authentication makes
		// GetTokenTask.onPreExecute throw IllegalStateException.
		mAuthenticationToken = null;
		// The current client is passed so the task can close the old session before opening a new
		// one.
		new InitAccessManagerTask(userId, mAEMClient).execute();
	}

	@Override
	public boolean isSupported() {
		return true;
	}

	/**
	 * Maps the caller's data to start (true) or stop (false) recording; null or a non-Boolean
	 * throws IllegalArgumentException.
	 */
	private boolean convertData(Object data) {
		boolean start;
		if (data == null) {
			throw new IllegalArgumentException("Illegal data format for Nuance Voice authenticator, expecting Boolean, got null");
		}
		try {
			start = (Boolean) data;
		} catch (ClassCastException e) {
			throw new IllegalArgumentException("Illegal data format for Nuance Voice authenticator, expecting Boolean, got " + data);
		}
		return start;
	}

	private void reportFailure(Error error) {
		if (mAuthCallback != null) mAuthCallback.authenticationFailed(error);
		else mEnrollCallback.enrollmentFailed(error);
	}

	/**
	 * The trained flag reaches only the authentication callback; enrollment success carries no
	 * flag.
	 */
	private void reportSuccess(boolean trained) {
		if (mAuthCallback != null) mAuthCallback.authenticationSuccessful(trained, null);
		else mEnrollCallback.enrollmentSuccessfull(null);
	}

	private void reportReadyTo() {
		if (mAuthCallback != null) mAuthCallback.readyToAuthenticate(mPrompt);
		else mEnrollCallback.readyToEnroll(++mSampleCount, mPrompt);
	}

	/**
	 * Start creates a fresh AccessRequest and begins capture without any callback; stop ends
	 * capture and hands the request to the next task. Any exception from either step ends in
	 * reportFailure.
	 */
	private void doContinue(final String userId, boolean startRecording) {
		Error error;
		try {
			if (startRecording) {
				mAudioRequest = new AccessRequest();
				mAudioRequest.start();
				return;
			} else {
				mAudioRequest.stop();
				// True after the server asked for audio, so the sample is verified; otherwise it
				// is submitted as an enrollment sample.
				if (mAlreadyEnrolledInServer) {
					new GetTokenTask(userId, mAEMClient, mAudioRequest, false).execute();
				} else {
					new EnrollVoiceTask(mAEMClient, mAudioRequest).execute();
				}
				// The task already holds its own reference, so clearing the field only ends this
				// recording.
				mAudioRequest = null;
				return;
			}
		} catch (AccessRequest.AudioException e) {
			Log.e(TAG, "start/stop audio exception: " + e.getMessage());
			// Audio already running or not running maps to ILLEGAL_STATE; any other audio reason
			// maps to GENERAL.
			switch (e.getReason()) {
				case AudioAlreadyRunning:
				case AudioNotRunning:
					error = Error.ILLEGAL_STATE;
					break;
				default:
					error = Error.GENERAL;
			}
		} catch (Exception e) {
			Log.e(TAG, "start/stop audio general exception: " + e.getMessage());
			error = Error.GENERAL;
		}
		// A failed start or stop discards the request, so the caller must start recording again.
		mAudioRequest = null;
		reportFailure(error);
	}

	@Override
	public void continueAuthenticateUser(String userId, Object data) {
		if (null == userId) {
			throw new IllegalArgumentException("UserId is required");

		}
		doContinue(userId, convertData(data));
	}

	@Override
	public boolean isInvalidated() {
		return false;
	}

	@Override
	public void registerUser(String userId, Object previousData, EnrollmentCallback listener, String token) {
		if (!(listener instanceof InteractiveEnrollmentCallback)) {
			throw new InvalidParameterException("listener class must be InteractiveEnrollmentCallback");
		}
		mEnrollCallback = (InteractiveEnrollmentCallback) listener;
		// Clearing the authentication callback makes every report in this flow go to the
		// enrollment callback.
		mAuthCallback = null;

		if (!validateConfig()) return;

		// Starts as not enrolled so audio goes to EnrollVoiceTask, unless the server later asks
		// for the audio credential.
		mAlreadyEnrolledInServer = false;
		mAuthenticationToken = token;
		new InitAccessManagerTask(userId, mAEMClient).execute();
	}

	@Override
	public void continueRegisterUser(String userId, Object data) {
		try {
			if (null == userId) {
				throw new IllegalArgumentException("User id is required for voice Authentication");
			}
			doContinue(userId, convertData(data));
		} catch (ClassCastException | NullPointerException e) {
			throw new IllegalArgumentException("Illegal data format for Nuance Voice authenticator, expecting Boolean");
		}
	}

	@Override
	public boolean isSystemEnrolled() {
		throw new UnsupportedOperationException("Irrelevant for this authenticator");
	}

	@Override
	public void cancel(boolean mayInterruptIfRunning) {
		throw new UnsupportedOperationException("Voice authentication can't be canceled");
	}

	@Override
	public Object getAuthenticationData(String userId) {
		return mAccessToken;
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public void clear() {
		throw new UnsupportedOperationException("Not implemented");
	}

	private String vocalServerPasswordUri() {
		return mServerUri + VOCAL_PASSWORD_URI_PATH;
	}

	private boolean validateConfig() {
		if (mClientId == null || mServerUri == null) {
			Log.e(TAG, "Voice properties are incomplete");
			reportFailure(Error.NO_ENROLLMENT_DATA);
			return false;
		}
		return true;
	}

	/**
	 * Opens a new client session on a worker thread; onPostExecute publishes the client only on
	 * success and then requests a token without audio.
	 */
	private class InitAccessManagerTask extends AsyncTask<Void, Void, Error> {
		private AemClient mClient;
		private String mUserId;

		public InitAccessManagerTask(String userId, AemClient client) {
			mClient = client;
			mUserId = userId;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (5 <= Log.getLogLevel()) {
				AemLog.setLogLevel(AemLog.Level.LOGLEVEL_Verbose);
			}
		}

		@Override
		protected Error doInBackground(Void... args) {
			// A failure to close the old session is logged and ignored so a new session still
			// opens.
			if (mClient != null) {
				try {
					mClient.close();
				} catch (Exception e) {
					Log.e(TAG, "failed to close current session: " + e.getMessage());
				}
			}
			mClient = new AemClient(vocalServerPasswordUri(), mClientId, mUserStorageService.getDeviceId());
			try {
				mClient.init();
				return null;
			} catch (AemException e) {
				Log.e(TAG, "init session AEM exception: " + e.getMessage());
				// ConnectionError maps to NETWORK and any other type to INIT_FAILED; the client is
				// nulled so a failed one is never published.
				switch (e.getErrorType()) {
					case ConnectionError:
						mClient = null;
						return Error.NETWORK;
					default: {
						mClient = null;
						return Error.INIT_FAILED;
					}
				}
			} catch (Exception e) {
				Log.e(TAG, "init session general exception: " + e.getMessage());
				mClient = null;
				return Error.INIT_FAILED;
			}
		}

		@Override
		protected void onPostExecute(Error error) {
			super.onPostExecute(error);
			if (error == null) {
				mAEMClient = mClient;
				new GetTokenTask(mUserId, mClient, null, false).execute();
			} else {
				reportFailure(error);
			}
		}
	}

	/**
	 * Links the device to the stored user; on success prompts with the mPrompt that GetTokenTask
	 * set before starting this task.
	 */
	private class LinkDeviceTask extends AsyncTask<Void, Void, Error> {
		private AemClient mClient;

		public LinkDeviceTask(AemClient client) {
			mClient = client;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (5 <= Log.getLogLevel()) {
				AemLog.setLogLevel(AemLog.Level.LOGLEVEL_Verbose);
			}
		}

		@Override
		protected Error doInBackground(Void... args) {
			try {
				mClient.linkDevice(mUserStorageService.getUser());
				return null;
			} catch (AemException e) {
				Log.e(TAG, "linkDevice() AEM exception: " + e.getMessage());
				switch (e.getErrorType()) {
					case ConnectionError:
						return Error.NETWORK;
					default:
						return Error.GENERAL;
				}
			} catch (Exception e) {
				Log.e(TAG, "linkDevice() general exception: " + e.getMessage());
				return Error.GENERAL;
			}
		}

		@Override
		protected void onPostExecute(Error error) {
			super.onPostExecute(error);
			if (error == null) {
				reportReadyTo();
			} else {
				reportFailure(error);
			}
		}
	}

	/**
	 * Makes one token request; a null request means a fresh one carrying only the user id, and a
	 * failure is kept in mError because doInBackground then returns null.
	 */
	private class GetTokenTask extends AsyncTask<Void, Void, AemResponse> {
		private AccessRequest mRequest;
		private boolean mWithExternalToken;
		private AemClient mClient;
		private Error mError;
		private String mUserId;

		public GetTokenTask(String userId, AemClient client, AccessRequest request, boolean withExternalToken) {
			mWithExternalToken = withExternalToken;
			mRequest = request;
			mClient = client;
			mUserId = userId;
		}

		/**
		 * Exact content match of str against each entry; a null array counts as no match.
		 */
		private boolean isElement(String str, String[] array) {
			if (array == null) {
				return false;
			}
			for (String a : array) {
				if (str.contentEquals(a)) {
					return true;
				}
			}
			return false;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (5 <= Log.getLogLevel()) {
				AemLog.setLogLevel(AemLog.Level.LOGLEVEL_Verbose);
			}
			if (mRequest == null) {
				mRequest = new AccessRequest();
			}
			mRequest.setUserId(mUserId);
			// AsyncTask runs onPreExecute inside execute() on the caller's thread, so this
			// exception surfaces in the onPostExecute that launched the task.
			if (mWithExternalToken) {
				if (mAuthenticationToken == null) {
					throw new IllegalStateException("Should have authentication token at this stage");
				}
				mRequest.setExternalToken(mAuthenticationToken);
			}
		}

		@Override
		protected AemResponse doInBackground(Void... args) {
			try {
				return mClient.getToken(mRequest);
			} catch (AemException e) {
				Log.e(TAG, "getToken() AEM exception: " + e.getMessage());
				switch (e.getErrorType()) {
					case ConnectionError:
						mError = Error.NETWORK;
						break;
					// A VerificationFailed with message VoiceprintMismatch becomes OP_FAILED,
					// which onPostExecute reports as an unsuccessful result rather than a failure.
					case VerificationFailed:
						if (e.getMessage().equals("VoiceprintMismatch")) {
							mError = Error.OP_FAILED;
						} else {
							mError = Error.BAD_ENROLLMENT_DATA;
						}
						break;
					case SessionExpired:
						mError = Error.NOT_INITIALIZED;
						break;
					default:
						mError = Error.GENERAL;
				}
			} catch (Exception e) {
				Log.e(TAG, "getToken() general exception: " + e.getMessage());
				mError = Error.GENERAL;
			}
			return null;
		}

		@Override
		protected void onPostExecute(AemResponse response) {
			super.onPostExecute(response);
			// Checks run in order: audio credential, external token credential, FALSE flag, access
			// token. For example, credentials listing only ExternalToken start a new token request
			// with the token, and a FALSE flag with neither credential links the device.
			if (response != null) {
				if (isElement(CREDENTIAL_AUDIO, response.getCredentials())) {
					Log.d(TAG, "received CREDENTIAL_AUDIO");
					mPrompt = response.getPrompt();
					// Marks the next recorded sample for verification instead of enrollment.
					mAlreadyEnrolledInServer = true;
					reportReadyTo();
				}
				// the server needs the external token to proceed
				else if (isElement(CREDENTIAL_EXT_TOKEN, response.getCredentials())) {
					Log.d(TAG, "received CREDENTIAL_EXT_TOKEN");
					new GetTokenTask(mUserId, mClient, null, true).execute();
				} else if (AemResponse.BooleanFlag.FALSE == response.getFlag()) {
					Log.d(TAG, "received LINK DEVICE");
					mPrompt = response.getPrompt();
					new LinkDeviceTask(mClient).execute();
				} else if (response.getAccessToken() != null) {
					Log.d(TAG, "received ACCESS TOKEN");
					mAccessToken = response.getAccessToken();
					reportSuccess(true);
				} else {
					Log.d(TAG, "received NONE");
					reportSuccess(false);
				}
			} else {
				// A voiceprint mismatch reaches the caller as a success call with trained false,
				// not as a failure.
				if (mError == Error.OP_FAILED) {
					reportSuccess(false);
				} else {
					reportFailure(mError);
				}
			}
		}
	}

	/**
	 * Submits a recorded enrollment sample: Trained reports success, NotReady prompts for another
	 * sample, and any other status reports success with trained false.
	 */
	private class EnrollVoiceTask extends AsyncTask<Void, Void, EnrollResult> {
		private AemClient mClient;
		private AccessRequest mRequest;
		private Error mError;

		public EnrollVoiceTask(AemClient client, AccessRequest request) {
			mClient = client;
			mRequest = request;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (5 <= Log.getLogLevel()) {
				AemLog.setLogLevel(AemLog.Level.LOGLEVEL_Verbose);
			}
			// The user id comes from storage, not from the userId passed to continueRegisterUser.
			mRequest.setUserId(mUserStorageService.getUser());
		}

		@Override
		protected EnrollResult doInBackground(Void... args) {
			try {
				return mClient.enroll(mRequest);
			} catch (AemException e) {
				Log.e(TAG, "enroll() AEM exception: " + e.getMessage());
				switch (e.getErrorType()) {
					case ConnectionError:
						mError = Error.NETWORK;
						break;
					case SessionExpired:
						mError = Error.NOT_INITIALIZED;
						break;
					default:
						mError = Error.GENERAL;
				}
			} catch (Exception e) {
				Log.e(TAG, "enroll() general exception: " + e.getMessage());
				mError = Error.GENERAL;
			}
			return null;
		}

		@Override
		protected void onPostExecute(EnrollResult response) {
			super.onPostExecute(response);
			if (response != null) {
				if (EnrollResult.Status.Trained == response.getStatus()) {
					Log.d(TAG, "enrollment done (trained)");
					reportSuccess(true);
				} else if (EnrollResult.Status.NotReady == response.getStatus()) {
					Log.d(TAG, "enrollment proceeding (not ready)");
					mPrompt = response.getPrompt();
					reportReadyTo();
				} else {
					Log.e(TAG, "enrollment failed (unknown value): " + response.getStatus());
					reportSuccess(false);
				}
			} else {
				reportFailure(mError);
			}
		}
	}
}
