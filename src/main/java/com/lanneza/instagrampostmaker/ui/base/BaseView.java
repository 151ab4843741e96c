package com.lanneza.instagrampostmaker.ui.base;

/**
 * What every presenter may ask of its screen.
 */
public interface BaseView {

    /**
     * BaseActivity shows these as a short toast.
     */
    void showMessage(String message);

    void showLoading();

    void hideLoading();
}
