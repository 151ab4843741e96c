/*
 * Singleton-scoped root graph built from ApplicationModule; it injects MyApplication and exposes
 * DataManager, the one binding ActivityComponent reads through its dependency.
 */
package com.lanneza.instagrampostmaker.di.component;

import com.lanneza.instagrampostmaker.MyApplication;
import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.di.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(MyApplication app);

    DataManager getDataManager();
}
