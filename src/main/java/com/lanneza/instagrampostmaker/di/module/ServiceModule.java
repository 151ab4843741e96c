/*
 * Dagger module that stores the Service it is given but declares no @Provides methods.
 */
package com.lanneza.instagrampostmaker.di.module;

import android.app.Service;

@dagger.Module
public class ServiceModule {

    private final Service mService;

    public ServiceModule(Service service) {
        mService = service;
    }
}
