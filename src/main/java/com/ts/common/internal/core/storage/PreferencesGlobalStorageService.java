/*
 * Persists two values, an eye-auth supported flag and a pending push token, under fixed keys in a
 * preferences store named after this class. It does not key the store by user, unlike the per-user
 * service. All access goes through the PreferencesStorage helpers, and clearAll wipes the whole
 * store.
 */
package com.ts.common.internal.core.storage;

import android.content.Context;

import com.ts.common.api.core.common.PreferencesStorage;
import com.ts.common.api.core.storage.GlobalStorageService;

import javax.inject.Inject;

public class PreferencesGlobalStorageService extends PreferencesStorage implements GlobalStorageService{
	private final static String PREF_EYEAUTH_SUPPORTED = ".pref.eyeauth.supported";
	private static final String PREF_PENDING_PUSH_TOKEN = ".pref.push_token";

	@Inject
    public PreferencesGlobalStorageService(Context context) {
        // The store name is this class's fully qualified name rather than a user id.
        super(context, PreferencesGlobalStorageService.class.getName());
    }

    @Override
	public void clearAll() {
		clearAllPrefs();
	}

	@Override
	public boolean getEyeAuthSupported() {
		return getBoolPref(PREF_EYEAUTH_SUPPORTED);
	}

	@Override
	public String getPushToken() {
		return getStringPref(PREF_PENDING_PUSH_TOKEN);
	}

	@Override
	public void setEyeAuthSupported(boolean f) {
		setBoolPref(PREF_EYEAUTH_SUPPORTED, f);
	}

	@Override
	public void setPushToken(String token) {
		setStringPref(PREF_PENDING_PUSH_TOKEN, token);
	}
}
