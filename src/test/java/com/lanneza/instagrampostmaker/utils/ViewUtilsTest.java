/*
 * Checks three view helpers where Robolectric can observe their effect. ComponentUtils sets a
 * RecyclerView's layout manager, KeyboardUtils shows and hides the soft keyboard through
 * InputMethodManager, and StackFragmentUtils pushes fragments onto a container and pops them. Each
 * test gets a fresh FragmentActivity from the field initialiser, because JUnit makes a new
 * instance per test method.
 */
package com.lanneza.instagrampostmaker.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ComponentUtils, KeyboardUtils and StackFragmentUtils, each where Robolectric shows the effect. */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

    /**
     * A new activity per test, so fragments and content views never carry over between tests.
     */
    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

    @Test
    public void componentUtilsSetsTheLayoutManagerKindAndOrientation() {
        RecyclerView list = new RecyclerView(activity);
        ComponentUtils.setupLinearLayoutHorizontalRecyclerView(activity, list);
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        // The horizontal setup also turns off nested scrolling on the list.
        assertFalse(list.isNestedScrollingEnabled());

        // The same list is reused: the grid setup replaces the linear manager with a three-span
        // grid.
        ComponentUtils.setupGridLayoutRecyclerView(activity, list, 3);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    @Test
    public void keyboardUtilsShowsAndHidesTheSoftKeyboard() {
        EditText editText = new EditText(activity);
        // The EditText must be attached to the window before it can take focus.
        activity.setContentView(editText);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Showing input both focuses the view and asks the input manager for the keyboard.
        KeyboardUtils.showSoftInput(editText, activity);
        assertTrue(editText.hasFocus());
        assertTrue(shadowOf(imm).isSoftInputVisible());
        KeyboardUtils.hideSoftInput(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void stackFragmentUtilsPushesOnTheContainerAndPopsAllButTheFirst() {
        FrameLayout container = new FrameLayout(activity);
        // The container needs a real id, because StackFragmentUtils finds it by id.
        container.setId(View.generateViewId());
        activity.setContentView(container);
        StackFragmentUtils stack = new StackFragmentUtils(activity, container.getId());
        Fragment first = new Fragment();
        Fragment second = new Fragment();

        // Both pushes land on the back stack, giving two entries after the transactions run.
        stack.push(first, false);
        stack.push(second, true);
        // Fragment transactions are committed asynchronously, and running them now makes the
        // counts current.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertSame(second, activity.getSupportFragmentManager().findFragmentById(container.getId()));

        // pop returns true and drops one entry, leaving the first fragment shown.
        assertTrue(stack.pop());
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertSame(first, activity.getSupportFragmentManager().findFragmentById(container.getId()));
        // With only the first fragment left, pop returns false and keeps it.
        assertFalse(stack.pop());
    }
}
