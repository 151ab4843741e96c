/*
 * Marker view contract for the preview screen that adds nothing to BaseView.
 */
package com.lanneza.instagrampostmaker.ui.preview;

import com.lanneza.instagrampostmaker.ui.base.BaseView;

public interface PreviewView extends BaseView {
}
