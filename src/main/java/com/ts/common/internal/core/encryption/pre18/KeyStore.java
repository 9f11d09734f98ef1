/*
 * In-memory map of byte arrays behind a process-wide singleton. All methods are synchronized on
 * that instance, and each one sets mLastError so that getLastError reports the outcome of the
 * latest call.
 */
package com.ts.common.internal.core.encryption.pre18;

import java.util.HashMap;
import java.util.Map;

/**
 * Byte-array key store for devices below API 18, which have no AndroidKeyStore provider. Entries
 * live for the life of the process; every call records its outcome for getLastError().
 */
public class KeyStore {
    public static final int NO_ERROR = 1;
    public static final int KEY_NOT_FOUND = 7;
    public static final int UNDEFINED_ACTION = 9;

    private static final KeyStore sInstance = new KeyStore();

    private final Map<String, byte[]> mEntries = new HashMap<>();
    private int mLastError = NO_ERROR;

    private KeyStore() {
    }

    public static KeyStore getInstance() {
        return sInstance;
    }

    public synchronized byte[] get(String key) {
        byte[] value = mEntries.get(key);
        mLastError = value == null ? KEY_NOT_FOUND : NO_ERROR;
        // Returns a copy, so callers cannot change the stored bytes.
        return value == null ? null : value.clone();
    }

    public synchronized boolean put(String key, byte[] value) {
        if (key == null || value == null) {
            mLastError = UNDEFINED_ACTION;
            return false;
        }
        // Storing a copy keeps later changes to the caller's array from reaching the entry.
        mEntries.put(key, value.clone());
        mLastError = NO_ERROR;
        return true;
    }

    public synchronized boolean delete(String key) {
        // put rejects null keys, so delete(null) finds nothing and reports KEY_NOT_FOUND.
        boolean removed = mEntries.remove(key) != null;
        mLastError = removed ? NO_ERROR : KEY_NOT_FOUND;
        return removed;
    }

    public synchronized int getLastError() {
        return mLastError;
    }
}
