/*
 * Wires the view fields of a FeedAdapter.AdsHolder to the views inside an ad row and releases them
 * again. The constructor looks up each view by id on the given root and stores it on the holder.
 * unbind later nulls those same fields, and each binding can be unbound only once.
 */
package com.lanneza.instagrampostmaker.ui.feed.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.lanneza.instagrampostmaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedAdapter$AdsHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind and null afterwards, which is how a second unbind is detected.
     */
    private FeedAdapter.AdsHolder target;

    @UiThread
    public FeedAdapter$AdsHolder_ViewBinding(FeedAdapter.AdsHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or maps to a view of another class,
        // and the message names the field.
        target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", CircleImageView.class);
        target.textLocation = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textLocation'", TextView.class);
        target.textUser1 = Utils.findRequiredViewAsType(source, R.id.text_user1, "field 'textUser1'", TextView.class);
        target.frameNativeAds = Utils.findRequiredViewAsType(source, R.id.frame_native_ads, "field 'frameNativeAds'", FrameLayout.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedAdapter.AdsHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageAvatar = null;
        target.textLocation = null;
        target.textUser1 = null;
        target.frameNativeAds = null;
        target.adView = null;
    }
}
