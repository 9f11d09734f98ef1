package com.ts.common.api.core.common;

/**
  * An interface for a common storage mechanism for user preferences.
  */
public interface UserPreferences {
    void putString(String key, String value);
    String getString(String key);
    void putBool(String key, boolean value);
    /**
     * The return type is a boxed Boolean, which lets implementations return null for a key that
     * was never stored.
     */
    Boolean getBool(String key);
}
