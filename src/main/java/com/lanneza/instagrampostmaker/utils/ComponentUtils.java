/*
 * Static setup helpers for list and input widgets: each RecyclerView method installs a layout
 * manager and default item animator and leaves fixed size off, with variants for dividers, nested
 * use, horizontal scrolling and grids; others add a layout animation, text decorations, a spinner
 * adapter or a popup menu. They keep no state of their own, so each call acts only on the views
 * passed in.
 */
package com.lanneza.instagrampostmaker.utils;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.MenuRes;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanneza.instagrampostmaker.R;

import java.util.List;

public class ComponentUtils {
    private static final String TAG = ComponentUtils.class.getSimpleName();

    /**
     * Setup RecyclerView với LinearLayoutManager
     *
     * @param view view cần sử dụng
     */
    public static void setupLinearLayoutRecyclerView(Context context, RecyclerView view) {
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setItemAnimator(new DefaultItemAnimator());
        // Fixed size off lets the list remeasure itself when adapter changes alter its size.
        view.setHasFixedSize(false);
    }

    /**
     * Lớp hỗ trợ sử dụng LinearLayoutManager  với DividerItemDecoration
     *
     * @param view recyclerview
     */
    public static void setupLinearLayoutRecyclerViewDivider(Context context, RecyclerView view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        view.setLayoutManager(linearLayoutManager);
        view.setItemAnimator(new DefaultItemAnimator());
        view.setHasFixedSize(false);
        // The divider follows the manager's orientation, vertical here; each call adds another
        // decoration, so calling twice on one view draws dividers twice.
        view.addItemDecoration(new DividerItemDecoration(view.getContext(), linearLayoutManager.getOrientation()));
    }
    /**
     * Lớp hỗ trợ sử dụng RecyclerView trong RecyclerView
     *
     * @param view recyclerview
     */
    public static void setupLinearLayoutRecyclerViewWithNestedScrolling(Context context, RecyclerView view) {
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setItemAnimator(new DefaultItemAnimator());
        view.setHasFixedSize(false);
        // Nested scrolling off keeps this list from dispatching nested scroll events to an
        // enclosing scrolling parent.
        view.setNestedScrollingEnabled(false);
    }
    /**
     * Hàm view list theo dạng ngang
     *
     * @param view recyclerview
     */
    public static void setupLinearLayoutHorizontalRecyclerView(Context context, RecyclerView view) {
        // The false argument keeps normal order, so the first item sits at the start edge.
        view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        view.setItemAnimator(new DefaultItemAnimator());
        view.setHasFixedSize(false);
        view.setNestedScrollingEnabled(false);

    }

    /**
     * Setup RecyclerView với GridLayoutManager
     *
     * @param view           recyclerview
     * @param numberOfColumn if number of column =1 => linear layout
     */
    public static void setupGridLayoutRecyclerView(Context context, RecyclerView view, int numberOfColumn) {
        // GridLayoutManager rejects a column count below one; with one column the grid lays out
        // like a vertical list.
        view.setLayoutManager(new GridLayoutManager(context, numberOfColumn));
        view.setItemAnimator(new DefaultItemAnimator());
        view.setHasFixedSize(false);
    }

    /**
     * animation layout
     *
     * @param view xem animation cho recyclerview
     */
    public static void startAnimationLayout(Context context, RecyclerView view) {
        LayoutAnimationController layoutAnimationController =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
        // The animation plays when the view next lays out its children, not at this call.
        view.setLayoutAnimation(layoutAnimationController);
    }

    public static void setTextViewUnderLine(TextView textView) {
        // OR-ing into the current flags adds the underline while keeping flags such as
        // antialiasing already set.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void setTextViewStrikethrough(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Soạn thảo Spinner
     *
     * @param context   context
     * @param list      data
     * @param spinner   spinner
     */
    public static void setupSpinner(Context context, List<String> list, Spinner spinner) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list);
        // The first layout draws the closed spinner, the dropdown layout draws each row of the
        // open list.
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
    }

    /**
     * Soạn thảo PopupMenu
     *
     * @param activity Activity
     * @param v        View
     */
    public static void setupPopupMenu(Context activity, View v, @MenuRes int menuId) {
        PopupMenu popupMenu = new PopupMenu(activity, v);
        MenuInflater inflater = popupMenu.getMenuInflater();
        // Items are inflated into the popup's own menu before show, and no click listener is
        // attached here.
        inflater.inflate(menuId, popupMenu.getMenu());
        popupMenu.show();
    }
}
