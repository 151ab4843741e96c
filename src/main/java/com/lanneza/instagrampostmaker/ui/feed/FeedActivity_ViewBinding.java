/*
 * Binds FeedActivity's list and FAB menu fields to views found under a root view, and routes
 * clicks on the maker, screenshot and setting buttons to onClicked. Each button is kept in a field
 * so that unbind can remove its listener and drop the reference.
 */
package com.lanneza.instagrampostmaker.ui.feed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.lanneza.instagrampostmaker.R;

public class FeedActivity_ViewBinding implements Unbinder {
  private FeedActivity target;

  private View view2131230820;

  private View view2131230822;

  private View view2131230823;

  @UiThread
  public FeedActivity_ViewBinding(FeedActivity target) {
    // When only the activity is given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedActivity_ViewBinding(final FeedActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of another type makes the lookup throw, so the layout must contain
    // all five ids.
    target.rvFeed = Utils.findRequiredViewAsType(source, R.id.rv_feed, "field 'rvFeed'", RecyclerView.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fab_menu, "field 'fabMenu'", FloatingActionMenu.class);
    view = Utils.findRequiredView(source, R.id.fab_maker, "method 'onClicked'");
    view2131230820 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap runs onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_screenshot, "method 'onClicked'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_setting, "method 'onClicked'");
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFeed = null;
    target.fabMenu = null;

    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
  }
}
