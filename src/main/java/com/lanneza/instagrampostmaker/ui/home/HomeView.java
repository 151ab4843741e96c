/*
 * Home screen view contract; it adds nothing beyond BaseView.
 */
package com.lanneza.instagrampostmaker.ui.home;

import com.lanneza.instagrampostmaker.ui.base.BaseView;

public interface HomeView extends BaseView {
}
