/*
 * Each getter returns its default when the key was never saved, and a key must be saved and read
 * with the same type.
 */
package com.lanneza.instagrampostmaker.data.prefs;

/**
 * Typed key-value settings that DataManager exposes.
 */
public interface PreferencesHelper {

    void save(String key, boolean value);

    void save(String key, String value);

    void save(String key, float value);

    void save(String key, int value);

    void save(String key, long value);

    boolean getBoolean(String key, boolean defaultValue);

    String getString(String key, String defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    float getFloat(String key, float defaultValue);
}
