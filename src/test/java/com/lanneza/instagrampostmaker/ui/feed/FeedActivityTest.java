/*
 * Drives FeedActivity under Robolectric with real database contents. Tests cover the first and
 * later pages of posts, the ad row at position 0, the two samples on an empty table and a post
 * returned from the maker screen. Others cover a load error, the storage permission flow, saving a
 * screenshot, opening settings and the double-back exit. Posts come from TestSupport.savePosts, so
 * userN is the newest, and background work is awaited by idling the main looper. start, names and
 * users supply the setup, the list's item names and the expected names.
 */
package com.lanneza.instagrampostmaker.ui.feed;

import static com.lanneza.instagrampostmaker.TestSupport.await;
import static com.lanneza.instagrampostmaker.TestSupport.click;
import static com.lanneza.instagrampostmaker.TestSupport.row;
import static com.lanneza.instagrampostmaker.TestSupport.savePosts;
import static com.lanneza.instagrampostmaker.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import com.lanneza.instagrampostmaker.MyApplication;
import com.lanneza.instagrampostmaker.R;
import com.lanneza.instagrampostmaker.data.model.Feed;
import com.lanneza.instagrampostmaker.ui.feed.adapter.FeedAdapter;
import com.lanneza.instagrampostmaker.ui.maker.MakerActivity;
import com.lanneza.instagrampostmaker.ui.setting.SettingActivity;
import com.lanneza.instagrampostmaker.utils.AppConstants;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedActivityTest {

    private FeedActivity activity;
    private RecyclerView list;

    /**
     * Waits for an exact row count, because rows arrive from a background load after setupActivity
     * returns. A count that is never reached fails after 10 s.
     */
    private void start(int rows) {
        activity = Robolectric.setupActivity(FeedActivity.class);
        list = (RecyclerView) activity.findViewById(R.id.rv_feed);
        await(() -> list.getAdapter().getItemCount() == rows);
    }

    private List<String> names() {
        FeedAdapter adapter = (FeedAdapter) list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The ad row's item has the name "Ads", so it appears here like a post.
            names.add(adapter.getItem(i).name);
        }
        return names;
    }

    /**
     * Newest first with both ends included: users(25, 16) gives user25 down to user16, ten names.
     */
    private static List<String> users(int newest, int oldest) {
        List<String> names = new ArrayList<>();
        for (int i = newest; i >= oldest; i--) {
            names.add("user" + i);
        }
        return names;
    }

    @Test
    public void emptyDatabaseShowsAdSlotAndTheTwoSamplesWithoutSavingThem() {
        // Three rows: the ad slot, hidden because no ad loads, and the two samples.
        start(3);

        assertEquals("Ads", names().get(0));
        assertEquals(View.GONE, row(list, 0).getVisibility());
        assertEquals("sample_user_one", text(row(list, 1), R.id.text_user1));
        assertEquals("sample_user_two", text(row(list, 2), R.id.text_user1));
        SQLiteDatabase db = activity.openOrCreateDatabase(AppConstants.DB_NAME, Context.MODE_PRIVATE, null);
        // The samples are only shown, so the FEED table stays empty.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "FEED"));
    }

    @Test
    public void pagesOfTenNewestFirstAreAppendedWhenScrolledToTheEnd() {
        savePosts(25);
        // 25 saved posts give a first page of ten plus the ad row, 11 rows.
        start(11);
        assertEquals("Ads", names().get(0));
        assertEquals(users(25, 16), names().subList(1, 11));

        // Showing the last row triggers the next page, user15 to user6, making 21 rows.
        list.scrollToPosition(10);
        await(() -> list.getAdapter().getItemCount() == 21);
        assertEquals(users(25, 6), names().subList(1, 21));
    }

    @Test
    public void aPostMadeOnTheScreenIsOnTopAndTheNextPageRepeatsNothing() {
        savePosts(25);
        start(11);
        // Granting the read permission first makes the click open the maker directly.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity.findViewById(R.id.fab_maker));
        Intent maker = shadowOf(activity).getNextStartedActivity();
        Feed made = new Feed("made", "", "", "", "", 0, 0, null, null);
        // The post is saved as the maker screen would save it and returned with RESULT_OK under
        // the "FEED" extra. It goes to row 0, above the ad row.
        MyApplication.get(activity).getComponent().getDataManager().insert(made);
        shadowOf(activity).receiveResult(maker, Activity.RESULT_OK, new Intent().putExtra("FEED", made));
        assertEquals("made", names().get(0));

        // The database now holds 26 posts, and the next page must neither repeat nor skip a post.
        // With the single ad row removed, the list must be made, then user25 to user6.
        list.scrollToPosition(11);
        await(() -> names().contains("user6"));
        List<String> posts = names();
        assertEquals(1, Collections.frequency(posts, "Ads"));
        posts.removeIf("Ads"::equals);
        List<String> expected = users(25, 6);
        expected.add(0, "made");
        assertEquals(expected, posts);
    }

    @Test
    public void aLoadingErrorIsShownAndTheListStays() {
        savePosts(12);
        start(11);
        // Dropping the table makes the next page's query fail. The toast carries SQLite's "no such
        // table" text, and the loaded rows, user12 to user3, stay.
        activity.openOrCreateDatabase(AppConstants.DB_NAME, Context.MODE_PRIVATE, null).execSQL("DROP TABLE FEED");

        list.scrollToPosition(10);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("no such table"));
        assertEquals(users(12, 3), names().subList(1, 11));
    }

    @Test
    public void theMakerButtonAsksForStorageAndOpensTheMakerOnlyWhenGranted() {
        start(3);
        click(activity.findViewById(R.id.fab_maker));
        // With the permission not granted, the click asks for it, and Robolectric records the
        // request and starts the ACTION_REQUEST_PERMISSIONS intent.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());

        // A denial starts nothing; a grant under the same request code opens MakerActivity.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MakerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Shared by both screenshot tests: with write permission granted, the click hides the menu at
     * once. The looper clock then advances 100 ms, and the test waits for the toast that ends the
     * save.
     */
    private void screenshot() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity.findViewById(R.id.fab_screenshot));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fab_menu).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void aScreenshotIsSavedAsAPngUnderScreenshotsAndAddedToTheGallery() {
        start(3);
        screenshot();

        assertEquals("Save successful!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_menu).getVisibility());
        // FLAG_LAYOUT_NO_LIMITS must not be set once the save is done.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        File[] files = new File(Environment.getExternalStorageDirectory(), "Screenshots").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        assertTrue(BitmapFactory.decodeFile(files[0].getPath()).getWidth() > 0);
        // The first recorded content insert must point the gallery's DATA column at the saved
        // file.
        ContentValues row = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(files[0].getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
    }

    @Test
    public void aFailedScreenshotWriteShowsTheErrorAndGivesTheMenuBack() throws Exception {
        start(3);
        // A plain file named Screenshots takes the directory's place, so the save cannot write
        // there. The error toast mentions Screenshots, the menu comes back and nothing is added to
        // the gallery.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Screenshots").createNewFile());
        screenshot();

        assertTrue(ShadowToast.getTextOfLatestToast().contains("Screenshots"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_menu).getVisibility());
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void theSettingsButtonOpensTheSettingsScreen() {
        start(3);
        click(activity.findViewById(R.id.fab_setting));
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnceStaysWithAMessageAndTwiceWithinTheWindowLeaves() {
        start(3);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());

        // 1500 ms is longer than the exit window, so the next back press only starts a new window;
        // the one right after it, inside that window, finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
