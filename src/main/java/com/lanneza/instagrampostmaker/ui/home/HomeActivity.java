/*
 * Screen that shows the home layout and ties it to a HomePresenter for its lifetime. The presenter
 * is injected and attached in initialize and detached in onDestroy.
 */
package com.lanneza.instagrampostmaker.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanneza.instagrampostmaker.R;
import com.lanneza.instagrampostmaker.ui.base.BaseActivity;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements HomeView {
    @Inject
    HomePresenter<HomeView> mPresenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    @Override
    protected void initialize() {
        // Injection must come first, because mPresenter stays null until the component fills it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter drops this view before the base class tears the activity down.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
