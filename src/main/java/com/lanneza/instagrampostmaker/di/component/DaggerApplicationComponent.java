/*
 * Builds the app-wide object graph by hand from one ApplicationModule and injects MyApplication.
 * initialize turns each binding into a provider, and every one except the context provider is
 * wrapped in DoubleCheck, so each is built once on first get and then shared. Asking for
 * DataManager pulls in the database helper, preferences and API helper, which in turn need the
 * context, Gson, the database open helper and both endpoints. The Builder must be given the module
 * before build.
 */
package com.lanneza.instagrampostmaker.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.lanneza.instagrampostmaker.MyApplication;
import com.lanneza.instagrampostmaker.MyApplication_MembersInjector;
import com.lanneza.instagrampostmaker.data.AppDataManager;
import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.data.db.AppDbHelper_Factory;
import com.lanneza.instagrampostmaker.data.db.DbHelper;
import com.lanneza.instagrampostmaker.data.db.DbOpenHelper;
import com.lanneza.instagrampostmaker.data.network.ApiEndPoint;
import com.lanneza.instagrampostmaker.data.network.ApiHelper;
import com.lanneza.instagrampostmaker.data.network.AppApiHelper;
import com.lanneza.instagrampostmaker.data.prefs.AppPreferencesHelper;
import com.lanneza.instagrampostmaker.data.prefs.PreferencesHelper;
import com.lanneza.instagrampostmaker.di.module.ApplicationModule;
import com.lanneza.instagrampostmaker.di.module.ApplicationModule_ProvideApiEndPointFactory;
import com.lanneza.instagrampostmaker.di.module.ApplicationModule_ProvideUserEndPointFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Written by hand in the style Dagger 2.11 generates: singletons are held through DoubleCheck.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<Context> provideContextProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<DbOpenHelper> dbOpenHelperProvider;
    private Provider<DbHelper> provideDbHelperProvider;
    private Provider<PreferencesHelper> providePreferencesHelperProvider;
    private Provider<ApiEndPoint> provideApiEndPointProvider;
    private Provider<ApiEndPoint> provideUserEndPointProvider;
    private Provider<ApiHelper> provideApiHelperProvider;
    private Provider<DataManager> provideDataManagerProvider;
    private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;
    private MembersInjector<MyApplication> myApplicationMembersInjector;

    private DaggerApplicationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Captured by the lambdas below in place of the builder.
        final ApplicationModule module = builder.applicationModule;
        // Not cached: each get calls provideContext again.
        this.provideContextProvider = module::provideContext;
        this.provideGsonProvider = DoubleCheck.provider(module::provideGson);
        // Made with the module's database name; DoubleCheck shares one open helper across every
        // request.
        this.dbOpenHelperProvider = DoubleCheck.provider(
                () -> new DbOpenHelper(provideContextProvider.get(), module.provideDatabaseName()));
        // The factory is created inside the lambda and get is called once, so AppDbHelper is built
        // once, passed through the module's provideDbHelper and cached.
        this.provideDbHelperProvider = DoubleCheck.provider(() -> module.provideDbHelper(
                AppDbHelper_Factory.create(dbOpenHelperProvider, provideContextProvider, provideGsonProvider).get()));
        // Built with the constructor directly; the context provider supplies the Context it opens
        // its file with.
        this.providePreferencesHelperProvider = DoubleCheck.provider(() -> module.providePreferencesHelper(
                new AppPreferencesHelper(provideContextProvider.get())));
        // Each endpoint binding is cached on its own.
        this.provideApiEndPointProvider = DoubleCheck.provider(ApplicationModule_ProvideApiEndPointFactory.create(module));
        this.provideUserEndPointProvider = DoubleCheck.provider(ApplicationModule_ProvideUserEndPointFactory.create(module));
        // Argument order matters: the first goes to the unqualified field and the second to the
        // user field.
        this.provideApiHelperProvider = DoubleCheck.provider(() -> module.provideApiHelper(
                new AppApiHelper(provideApiEndPointProvider.get(), provideUserEndPointProvider.get())));
        // The root of the graph: its first get builds each singleton it depends on, in argument
        // order.
        this.provideDataManagerProvider = DoubleCheck.provider(() -> module.provideDataManager(
                new AppDataManager(provideContextProvider.get(), provideDbHelperProvider.get(),
                        providePreferencesHelperProvider.get(), provideApiHelperProvider.get())));
        this.provideCalligraphyDefaultConfigProvider = DoubleCheck.provider(module::provideCalligraphyDefaultConfig);
        // The injector's provider arguments are DataManager first, then CalligraphyConfig.
        this.myApplicationMembersInjector = MyApplication_MembersInjector.create(
                provideDataManagerProvider, provideCalligraphyDefaultConfigProvider);
    }

    @Override
    public void inject(MyApplication app) {
        // The injector reads both providers, so the data graph is first built here, during
        // Application.onCreate.
        myApplicationMembersInjector.injectMembers(app);
    }

    @Override
    public DataManager getDataManager() {
        // Returns the same cached instance that MyApplication received.
        return provideDataManagerProvider.get();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public ApplicationComponent build() {
            // Fails at build time with the module's name instead of a NullPointerException inside
            // initialize.
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // Rejects null at once, so build only checks whether the setter was called.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
    }
}
