/*
 * Acts as the single DataManager the app talks to and forwards each call to one of three helpers:
 * preference reads and writes go to PreferencesHelper, feed paging, feed inserts and gallery saves
 * go to DbHelper, and remote fetches go to ApiHelper. It adds no logic of its own, so results,
 * threading and errors all come from the helper called. The helpers arrive through the injected
 * constructor and are fixed for the life of the object.
 */
package com.lanneza.instagrampostmaker.data;

import android.content.Context;
import android.graphics.Bitmap;

import com.lanneza.instagrampostmaker.data.db.DbHelper;
import com.lanneza.instagrampostmaker.data.model.Feed;
import com.lanneza.instagrampostmaker.data.model.FeedResponse;
import com.lanneza.instagrampostmaker.data.model.UserResponse;
import com.lanneza.instagrampostmaker.data.network.ApiHelper;
import com.lanneza.instagrampostmaker.data.prefs.PreferencesHelper;
import com.lanneza.instagrampostmaker.di.ApplicationContext;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * There is one instance per component that holds the singleton scope, and every caller shares it.
 */
@Singleton
public class AppDataManager implements DataManager {

    private static final String TAG = "AppDataManager";

    private final Context mContext;
    private final DbHelper mDbHelper;
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;

    @Inject
    public AppDataManager(@ApplicationContext Context context,
                          DbHelper dbHelper,
                          PreferencesHelper preferencesHelper,
                          ApiHelper apiHelper) {
        mContext = context;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
    }

    /**
     * Each save overload forwards to the matching PreferencesHelper overload, so the Java type of
     * value picks the stored type.
     */
    @Override
    public void save(String key, boolean value) {
        mPreferencesHelper.save(key, value);
    }

    @Override
    public void save(String key, String value) {
        mPreferencesHelper.save(key, value);
    }

    @Override
    public void save(String key, float value) {
        mPreferencesHelper.save(key, value);
    }

    @Override
    public void save(String key, int value) {
        mPreferencesHelper.save(key, value);
    }

    @Override
    public void save(String key, long value) {
        mPreferencesHelper.save(key, value);
    }

    /**
     * defaultValue is passed through unchanged, and PreferencesHelper decides when it is returned.
     */
    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferencesHelper.getBoolean(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return mPreferencesHelper.getString(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return mPreferencesHelper.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mPreferencesHelper.getLong(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return mPreferencesHelper.getFloat(key, defaultValue);
    }

    /**
     * page and offset are passed through unchanged; the database helper decides how they are used.
     */
    @Override
    public Single<List<Feed>> getFeeds(int page, int offset) {
        return mDbHelper.getFeeds(page, offset);
    }

    @Override
    public void insert(Feed feed) {
        mDbHelper.insert(feed);
    }

    /**
     * With AppDbHelper behind it, the file is written only once the returned Completable is
     * subscribed.
     */
    @Override
    public Completable saveGallery(Bitmap bitmap) {
        return mDbHelper.saveGallery(bitmap);
    }

    /**
     * Network calls pass through untouched, and any failure surfaces through the returned Single.
     */
    @Override
    public Single<FeedResponse> getFeedFromUrl(String url) {
        return mApiHelper.getFeedFromUrl(url);
    }

    @Override
    public Single<UserResponse> getUser(long uid) {
        return mApiHelper.getUser(uid);
    }
}
