/*
 * Marker view contract for the settings screen with no members beyond BaseView.
 */
package com.lanneza.instagrampostmaker.ui.setting;

import com.lanneza.instagrampostmaker.ui.base.BaseView;

public interface SettingView extends BaseView {}
