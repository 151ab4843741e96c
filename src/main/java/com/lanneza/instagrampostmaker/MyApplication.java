/*
 * Holds the app-wide dependency graph and the one billing object, and lets any Context reach both.
 * onCreate builds DaggerApplicationComponent from an ApplicationModule bound to this Application.
 * It then injects mDataManager and mCalligraphyConfig into itself, starts AppLogger, and installs
 * the injected font config as Calligraphy's default. getComponent returns null until onCreate has
 * run, so any activity component must be built after that.
 */
package com.lanneza.instagrampostmaker;

import android.app.Application;
import android.content.Context;

import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.di.component.ApplicationComponent;
import com.lanneza.instagrampostmaker.di.component.DaggerApplicationComponent;
import com.lanneza.instagrampostmaker.di.module.ApplicationModule;
import com.lanneza.instagrampostmaker.utils.AppLogger;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.PurchaseVerifier;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MyApplication extends Application {

    /**
     * Filled by inject in onCreate from the component's cached DataManager provider.
     */
    @Inject
    DataManager mDataManager;

    @Inject
    CalligraphyConfig mCalligraphyConfig;

    private ApplicationComponent mApplicationComponent;

    /**
     * One Billing for the whole app. Its configuration carries no real public key (Billing asks for
     * a non-empty one), and its verifier passes no purchase.
     */
    private final Billing mBilling = new Billing(this, new Billing.DefaultConfiguration() {
        @Nonnull
        @Override
        public String getPublicKey() {
            return "none";
        }

        @Nonnull
        @Override
        public PurchaseVerifier getPurchaseVerifier() {
            return (purchases, listener) -> listener.onSuccess(new ArrayList<>());
        }
    });

    public static MyApplication get(Context context) {
        // The cast throws ClassCastException if the application context is not a MyApplication.
        return (MyApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        // Injection must come before the Calligraphy setup below, which reads mCalligraphyConfig
        // and would get null without it.
        mApplicationComponent.inject(this);

        AppLogger.init();
        // Sets the process-wide default font config used by Calligraphy from here on.
        CalligraphyConfig.initDefault(mCalligraphyConfig);
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }

    public Billing getBilling() {
        return mBilling;
    }
}
