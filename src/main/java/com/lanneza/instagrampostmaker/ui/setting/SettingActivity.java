/*
 * Settings screen whose one action is buying the "sku_full_version" in-app item through the
 * Checkout billing library. initialize injects and attaches the presenter, starts an
 * ActivityCheckout tied to the application's billing object, and wires the buy button. Purchase
 * results come back through onActivityResult, which forwards them to the checkout. onDestroy stops
 * the checkout and then detaches the presenter.
 */
package com.lanneza.instagrampostmaker.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanneza.instagrampostmaker.MyApplication;
import com.lanneza.instagrampostmaker.R;
import com.lanneza.instagrampostmaker.ui.base.BaseActivity;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.RequestListener;

public class SettingActivity extends BaseActivity implements SettingView {

    @Inject
    SettingPresenter<SettingView> mPresenter;
    private ActivityCheckout mCheckout;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void onDestroy() {
        mCheckout.stop();
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void initialize() {
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);

        // The checkout is started before the button is wired, so handleInAppPurchase always finds
        // mCheckout set.
        initInAppPurchase();
        findViewById(R.id.button_buy).setOnClickListener(view -> handleInAppPurchase());
    }

    private void initInAppPurchase() {
        mCheckout = Checkout.forActivity(this, MyApplication.get(this).getBilling());
        mCheckout.start();
    }

    private void handleInAppPurchase() {
        // Starts the purchase for the "inapp" product type. The outcome is only shown as a message
        // and is not stored or passed to the presenter.
        mCheckout.startPurchaseFlow("inapp", "sku_full_version", null, new RequestListener<Purchase>() {
            @Override
            public void onSuccess(@Nonnull Purchase purchase) {
                showMessage("Thank you");
            }

            @Override
            public void onError(int response, @Nonnull Exception e) {
                showMessage("Error!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded so that a purchase flow started by this activity's checkout can
        // finish.
        mCheckout.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
