/*
 * Typed read, write and remove helpers over one preferences file, exposed as protected final
 * methods so subclasses call them but cannot override them.
 */
package com.ts.common.api.core.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.ts.common.internal.core.logger.Log;

/**
 * Wraps a single named SharedPreferences file, opened in private mode. Each call fetches
 * the file again from the Context.
 */
public class PreferencesStorage {

    private static final String TAG = PreferencesStorage.class.getName();

    private Context mContext;
    private String mPrefsName;

    public PreferencesStorage(Context context, String prefsName) {
        this.mPrefsName = prefsName;
        this.mContext = context;
    }

    protected final void clearAllPrefs() {
        SharedPreferences settings = mContext.getSharedPreferences(mPrefsName, Context.MODE_PRIVATE);
        // apply updates the in-memory values at once and writes to disk in the background, so no
        // success or failure is reported.
        settings.edit().clear().apply();
    }

    protected final void clearPref(String key) {
        SharedPreferences settings = mContext.getSharedPreferences(mPrefsName, Context.MODE_PRIVATE);
        settings.edit().remove(key).apply();
    }

    protected final boolean containsPref(String key) {
        SharedPreferences settings = mContext.getSharedPreferences(mPrefsName, Context.MODE_PRIVATE);
        return settings.contains(key);
    }

    /**
     * A missing key reads as false, the same as a stored false, so use containsPref to tell them
     * apart; reading a key stored as another type throws ClassCastException.
     */
    protected final boolean getBoolPref(String key) {
        SharedPreferences settings = mContext.getSharedPreferences(mPrefsName, Context.MODE_PRIVATE);
        return settings.getBoolean(key, false);
    }

    /**
     * A missing key yields null.
     */
    protected final String getStringPref(String key) {
        SharedPreferences settings = mContext.getSharedPreferences(mPrefsName, Context.MODE_PRIVATE);
        return settings.getString(key, null);
    }

    /**
     * A missing key yields 0 boxed as an Integer, never null, so 0 and absent look alike.
     */
    protected final Integer getIntPref(String key) {
        SharedPreferences settings = mContext.getSharedPreferences(mPrefsName, Context.MODE_PRIVATE);
        return settings.getInt(key, 0);
    }

    /**
     * Same removal as clearPref, with a debug log of the key.
     */
    protected final void removeStringPref(String key) {
        SharedPreferences settings = mContext.getSharedPreferences(mPrefsName, Context.MODE_PRIVATE);
        settings.edit().remove(key).apply();
        Log.d(TAG, "Removed key: "+key);
    }

    protected final void setBoolPref(String key, boolean value) {
        SharedPreferences settings = mContext.getSharedPreferences(mPrefsName, Context.MODE_PRIVATE);
        settings.edit().putBoolean(key, value).apply();
    }

    protected final void setStringPref(String key, String value) {
        SharedPreferences settings = mContext.getSharedPreferences(mPrefsName, Context.MODE_PRIVATE);
        settings.edit().putString(key, value).apply();
        Log.d(TAG, "Stored key: "+key+", value: "+value);
    }

    /**
     * The Integer is unboxed for putInt, so passing null throws a NullPointerException.
     */
    protected final void setIntPref(String key, Integer value) {
        SharedPreferences settings = mContext.getSharedPreferences(mPrefsName, Context.MODE_PRIVATE);
        settings.edit().putInt(key, value).apply();
        Log.d(TAG, "Stored key: "+key+", value: "+value);
    }

}
