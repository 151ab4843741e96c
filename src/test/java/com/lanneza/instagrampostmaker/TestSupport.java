package com.lanneza.instagrampostmaker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.data.model.Feed;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What several tests need: saving posts, waiting for work on the io scheduler, reading a row. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Saves posts user1 .. userN through the app's DataManager, so userN is the newest. */
    public static void savePosts(int count) {
        DataManager dataManager = MyApplication.get(RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        for (int i = 1; i <= count; i++) {
            // Example: count 3 saves user1, user2, user3 in that order, with i in both number
            // fields.
            dataManager.insert(new Feed("user" + i, "caption " + i, "", "someone", "now", i, i, null, null));
        }
    }

    /** Idles the main looper until the condition holds, while io work finishes on its own thread. */
    public static void await(BooleanSupplier condition) {
        // Waits up to 10 s, polling every 10 ms. The condition is checked only after idling, so
        // queued main-thread work runs first.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        fail("condition not met in 10 s");
    }

    /** Clicks the view and idles the main looper, where ButterKnife lets the next click through. */
    public static void click(View view) {
        view.performClick();
        // Idling runs the posted work that re-enables clicks, so a following click is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Binds the list's row at position into a fresh view, as the list would show it. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Goes through the adapter, not the list's child views, so any position can be read,
        // visible or not.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static String text(View view, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // row has no view with that id.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
