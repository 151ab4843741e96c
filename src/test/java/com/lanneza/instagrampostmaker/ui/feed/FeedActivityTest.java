package com.lanneza.instagrampostmaker.ui.feed;

import static com.lanneza.instagrampostmaker.TestSupport.await;
import static com.lanneza.instagrampostmaker.TestSupport.row;
import static com.lanneza.instagrampostmaker.TestSupport.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanneza.instagrampostmaker.R;
import com.lanneza.instagrampostmaker.ui.feed.adapter.FeedAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedActivityTest {

    @Test
    public void emptyDatabaseShowsAdSlotAndTheTwoSamples() {
        FeedActivity activity = Robolectric.setupActivity(FeedActivity.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_feed);
        await(() -> list.getAdapter().getItemCount() == 3);

        FeedAdapter adapter = (FeedAdapter) list.getAdapter();
        assertEquals("Ads", adapter.getItem(0).name);
        assertEquals(View.GONE, row(list, 0).getVisibility());
        assertEquals("sample_user_one", text(row(list, 1), R.id.text_user1));
        assertEquals("sample_user_two", text(row(list, 2), R.id.text_user1));
    }
}
