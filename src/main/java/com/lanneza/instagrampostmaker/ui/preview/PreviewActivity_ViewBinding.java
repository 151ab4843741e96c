/*
 * Connects a PreviewActivity to its layout. The constructor looks up each bound view by id, stores
 * it in the activity's fields, and routes both buttons to onClicked through
 * DebouncingOnClickListener. unbind undoes all of this by clearing the fields and removing the
 * listeners, and it can succeed only once for each binding.
 */
package com.lanneza.instagrampostmaker.ui.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanneza.instagrampostmaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  private View view2131230769;

  private View view2131230771;

  @UiThread
  public PreviewActivity_ViewBinding(PreviewActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", CircleImageView.class);
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textLocation'", TextView.class);
    target.textUser1 = Utils.findRequiredViewAsType(source, R.id.text_user1, "field 'textUser1'", TextView.class);
    target.imagePost = Utils.findRequiredViewAsType(source, R.id.image_post, "field 'imagePost'", ImageView.class);
    target.textLike = Utils.findRequiredViewAsType(source, R.id.text_like, "field 'textLike'", TextView.class);
    target.textCaption = Utils.findRequiredViewAsType(source, R.id.text_caption, "field 'textCaption'", TextView.class);
    target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.frameNativeAds = Utils.findRequiredViewAsType(source, R.id.frame_native_ads, "field 'frameNativeAds'", FrameLayout.class);
    // Both buttons share a single handler, and onClicked tells them apart by view id. The views
    // are kept in fields so that unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onClicked'");
    view2131230769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_maker, "method 'onClicked'");
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewActivity target = this.target;
    // A second call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.textLocation = null;
    target.textUser1 = null;
    target.imagePost = null;
    target.textLike = null;
    target.textCaption = null;
    target.textComment = null;
    target.textTime = null;
    target.frameNativeAds = null;

    // Clearing the listeners drops the anonymous listeners, which hold the final target captured
    // in the constructor.
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
  }
}
