package com.lanneza.instagrampostmaker.ui.base;

/**
 * A presenter is attached to its view when the screen starts and detached when it goes away.
 */
public interface IPresenter<V extends BaseView> {

    void onAttach(V view);

    /**
     * Afterwards BasePresenter's getView() returns null and its subscriptions are disposed.
     */
    void onDetach();
}
