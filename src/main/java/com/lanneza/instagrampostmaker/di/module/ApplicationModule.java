/*
 * Supplies the application-wide objects. The Application serves as the @ApplicationContext,
 * alongside the database name, Gson and font configuration. The DataManager, DbHelper,
 * PreferencesHelper and ApiHelper interfaces are bound to their App implementations. Two
 * Retrofit-built ApiEndPoint clients are provided, one unqualified and one @Named("user"). Every
 * provider except the context and the database name is @Singleton, so a component of that scope
 * builds each object once and shares it.
 */
package com.lanneza.instagrampostmaker.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.lanneza.instagrampostmaker.data.AppDataManager;
import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.data.db.AppDbHelper;
import com.lanneza.instagrampostmaker.data.db.DbHelper;
import com.lanneza.instagrampostmaker.data.network.ApiEndPoint;
import com.lanneza.instagrampostmaker.data.network.ApiHelper;
import com.lanneza.instagrampostmaker.data.network.AppApiHelper;
import com.lanneza.instagrampostmaker.data.prefs.AppPreferencesHelper;
import com.lanneza.instagrampostmaker.data.prefs.PreferencesHelper;
import com.lanneza.instagrampostmaker.di.ApplicationContext;
import com.lanneza.instagrampostmaker.di.DatabaseInfo;
import com.lanneza.instagrampostmaker.utils.AppConstants;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Dagger module for application-wide bindings. The two service addresses are read from the system
 * properties post.service.url and user.service.url, so a run can point them at another server.
 */
@dagger.Module
public class ApplicationModule {

    /**
     * Held for the module's whole lifetime; provideContext returns this same object, so the
     * context outlives any activity.
     */
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    public Context provideContext() {
        return mApplication;
    }

    @Provides
    @DatabaseInfo
    public String provideDatabaseName() {
        return AppConstants.DB_NAME;
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    public CalligraphyConfig provideCalligraphyDefaultConfig() {
        return new CalligraphyConfig.Builder().build();
    }

    /**
     * Dagger builds the App implementation passed in; these four methods only expose it under its
     * interface type, so dependants can ask for the interface.
     */
    @Provides
    @Singleton
    public DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    public DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @Provides
    @Singleton
    public PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    public ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @Singleton
    public ApiEndPoint provideApiEndPoint() {
        // The system property is read once, when the singleton is first requested, so later
        // changes to it do not reach this component.
        return createEndPoint(System.getProperty("post.service.url", "https://posts.example/"));
    }

    @Provides
    @Singleton
    @Named("user")
    public ApiEndPoint provideUserEndPoint() {
        return createEndPoint(System.getProperty("user.service.url", "https://users.example/"));
    }

    /**
     * Retrofit.baseUrl throws IllegalArgumentException unless the address is valid and its path
     * ends in '/'. The converter gets its own Gson from GsonConverterFactory.create(), not the
     * singleton above. The RxJava2 adapter lets ApiEndPoint methods return RxJava types.
     */
    private ApiEndPoint createEndPoint(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiEndPoint.class);
    }
}
