/*
 * Implements PreferencesHelper over one private SharedPreferences file. Each save opens an editor,
 * writes one key and applies it. Each getter returns the stored value, or the caller's default
 * when the key is absent.
 */
package com.lanneza.instagrampostmaker.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanneza.instagrampostmaker.di.ApplicationContext;
import com.lanneza.instagrampostmaker.utils.AppConstants;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the settings in the SharedPreferences file AppConstants.PREF_NAME.
 */
@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context) {
        // Takes the context qualified @ApplicationContext, since this singleton outlives any one
        // screen.
        mPrefs = context.getSharedPreferences(AppConstants.PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void save(String key, boolean value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after already sees the value; a failed disk write is not reported to the caller.
        mPrefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public void save(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    @Override
    public void save(String key, float value) {
        mPrefs.edit().putFloat(key, value).apply();
    }

    @Override
    public void save(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    @Override
    public void save(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        // Reading a key that was saved with another type throws ClassCastException, so each key
        // must keep one type across save and get.
        return mPrefs.getBoolean(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return mPrefs.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mPrefs.getLong(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return mPrefs.getFloat(key, defaultValue);
    }
}
