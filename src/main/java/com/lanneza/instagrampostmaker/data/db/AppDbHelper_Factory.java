/*
 * Builds AppDbHelper for dependency injection. Each get() pulls a fresh value from each of the
 * three providers and constructs a new helper, leaving any single-instance scoping to whatever
 * wraps this factory. create is a static shortcut to the constructor.
 */
package com.lanneza.instagrampostmaker.data.db;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
    private final Provider<DbOpenHelper> dbOpenHelperProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;


    public AppDbHelper_Factory(Provider<DbOpenHelper> dbOpenHelperProvider, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.dbOpenHelperProvider = dbOpenHelperProvider;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public AppDbHelper get() {
        return new AppDbHelper(dbOpenHelperProvider.get(), contextProvider.get(), gsonProvider.get());
    }

    public static Factory<AppDbHelper> create(Provider<DbOpenHelper> dbOpenHelperProvider, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new AppDbHelper_Factory(dbOpenHelperProvider, contextProvider, gsonProvider);
    }

}
