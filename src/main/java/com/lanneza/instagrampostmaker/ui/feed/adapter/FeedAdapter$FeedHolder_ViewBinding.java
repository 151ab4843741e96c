/*
 * Connects the eight view fields of a FeedAdapter.FeedHolder to the header, image, like, caption,
 * comment and time views of a post row. Construction resolves every view by id against the row
 * root and writes it onto the holder. unbind drops the holder reference first and then clears the
 * same eight fields, so the holder no longer keeps the views.
 */
package com.lanneza.instagrampostmaker.ui.feed.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.instagrampostmaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedAdapter$FeedHolder_ViewBinding implements Unbinder {
    private FeedAdapter.FeedHolder target;

    @UiThread
    public FeedAdapter$FeedHolder_ViewBinding(FeedAdapter.FeedHolder target, View source) {
        this.target = target;

        // If the row layout lacks any of these ids, or one maps to a view of a different class,
        // the lookup throws and the holder is left only partly bound.
        target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", CircleImageView.class);
        target.textLocation = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textLocation'", TextView.class);
        target.textUser1 = Utils.findRequiredViewAsType(source, R.id.text_user1, "field 'textUser1'", TextView.class);
        target.imagePost = Utils.findRequiredViewAsType(source, R.id.image_post, "field 'imagePost'", ImageView.class);
        target.textLike = Utils.findRequiredViewAsType(source, R.id.text_like, "field 'textLike'", TextView.class);
        target.textCaption = Utils.findRequiredViewAsType(source, R.id.text_caption, "field 'textCaption'", TextView.class);
        target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedAdapter.FeedHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means a repeated unbind hits the check above
        // and throws instead of running twice.
        this.target = null;

        target.imageAvatar = null;
        target.textLocation = null;
        target.textUser1 = null;
        target.imagePost = null;
        target.textLike = null;
        target.textCaption = null;
        target.textComment = null;
        target.textTime = null;
    }
}
