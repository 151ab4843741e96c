/*
 * Binds MakerActivity's view fields and click handling to a source view, and removes both again in
 * unbind. The constructor looks up each required view by id and casts it into the activity's
 * field. For each of the seven clickable views it keeps its own reference and sets a debouncing
 * listener that forwards to onClicked. unbind may run only once: it clears the target, nulls every
 * bound field and removes the listeners through the kept references.
 */
package com.lanneza.instagrampostmaker.ui.maker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanneza.instagrampostmaker.R;

public class MakerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private MakerActivity target;

  /**
   * References to each view that was given a click listener, kept so unbind can still reach the
   * listener after the activity's fields have been nulled.
   */
  private View view2131230769;

  private View view2131230844;

  private View view2131230843;

  private View view2131230941;

  private View view2131230770;

  private View view2131230773;

  private View view2131230772;

  @UiThread
  public MakerActivity_ViewBinding(MakerActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakerActivity_ViewBinding(final MakerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.image_avatar, "field 'imageAvatar' and method 'onClicked'");
    target.imageAvatar = Utils.castView(view, R.id.image_avatar, "field 'imageAvatar'", ImageView.class);
    view2131230843 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap calls onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // Views that have no click handling are looked up and cast in one step.
    target.editUrl = Utils.findRequiredViewAsType(source, R.id.edit_url, "field 'editUrl'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_post, "field 'imagePost' and method 'onClicked'");
    target.imagePost = Utils.castView(view, R.id.image_post, "field 'imagePost'", ImageView.class);
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.editCaption = Utils.findRequiredViewAsType(source, R.id.edit_caption, "field 'editCaption'", EditText.class);
    target.editLocation = Utils.findRequiredViewAsType(source, R.id.edit_location, "field 'editLocation'", EditText.class);
    target.editFirstLiked = Utils.findRequiredViewAsType(source, R.id.edit_first_liked, "field 'editFirstLiked'", EditText.class);
    target.editTime = Utils.findRequiredViewAsType(source, R.id.edit_time, "field 'editTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_pick, "field 'textPick' and method 'onClicked'");
    target.textPick = Utils.castView(view, R.id.text_pick, "field 'textPick'", TextView.class);
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.editLike = Utils.findRequiredViewAsType(source, R.id.edit_like, "field 'editLike'", EditText.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    target.frameNativeAds = Utils.findRequiredViewAsType(source, R.id.frame_native_ads, "field 'frameNativeAds'", FrameLayout.class);
    // These four buttons are bound only for their clicks, since the activity keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onClicked'");
    view2131230769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_preview, "method 'onClicked'");
    view2131230773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_paste, "method 'onClicked'");
    view2131230772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_crawl, "method 'onClicked'");
    view2131230770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakerActivity target = this.target;
    // Clearing target first makes a repeated call fail here, before it reaches the already nulled
    // view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.editUrl = null;
    target.editName = null;
    target.imagePost = null;
    target.editCaption = null;
    target.editLocation = null;
    target.editFirstLiked = null;
    target.editTime = null;
    target.textPick = null;
    target.editLike = null;
    target.editComment = null;
    target.frameNativeAds = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which point
    // at the activity through target.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
    view2131230773.setOnClickListener(null);
    view2131230773 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
  }
}
