/*
 * Robolectric tests of MakerActivity: making a post by hand and carrying it through
 * PreviewActivity into the feed, the result codes of both back buttons, crawling a post from a
 * URL, picking an image through a chooser, and pasting the clipboard into the URL field. One
 * PostServiceStandIn serves every test in the class. Each test first builds a maker into the maker
 * field, which type and preview then use. Robolectric does not deliver activity results on its
 * own, so each test passes them on by hand with receiveResult, in the order the real screens
 * would.
 */
package com.lanneza.instagrampostmaker.ui.maker;

import static com.lanneza.instagrampostmaker.TestSupport.await;
import static com.lanneza.instagrampostmaker.TestSupport.click;
import static com.lanneza.instagrampostmaker.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lanneza.instagrampostmaker.MyApplication;
import com.lanneza.instagrampostmaker.R;
import com.lanneza.instagrampostmaker.data.model.Feed;
import com.lanneza.instagrampostmaker.ui.feed.FeedActivity;
import com.lanneza.instagrampostmaker.ui.feed.adapter.FeedAdapter;
import com.lanneza.instagrampostmaker.ui.preview.PreviewActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import postservice.PostServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class MakerActivityTest {

    /**
     * Static, because the server is started and stopped in the static class hooks and shared by
     * every test.
     */
    private static PostServiceStandIn postService;

    @BeforeClass
    public static void startPostService() throws Exception {
        // useForApp points the post and user service URL system properties at this server's
        // loopback port, before any test builds an activity.
        postService = new PostServiceStandIn().useForApp();
    }

    @AfterClass
    public static void stopPostService() {
        // Stops the HTTP server so its port is released once all tests have run.
        postService.close();
    }

    /** The media provider is Android's: this one stands in for it in the image pick test only. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded, so Robolectric can register it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor has a single column, MediaStore's DATA path, and holds at most one row.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (!uri.getPath().equals("/gone")) cursor.addRow(new Object[]{"/sdcard/DCIM" + uri.getPath() + ".jpg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports the same MIME type.
            return "image/jpeg";
        }

        /**
         * The test never writes through this provider: insert gives null, and delete and update
         * report 0 rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The maker under test, set by startMaker or, in the first test, built from the feed's intent.
     */
    private MakerActivity maker;

    private void startMaker() {
        // setupActivity runs create, start and resume with a default intent.
        maker = Robolectric.setupActivity(MakerActivity.class);
    }

    private void type(int id, String text) {
        ((EditText) maker.findViewById(id)).setText(text);
    }

    /** Presses preview and gives the Feed that the maker hands to PreviewActivity. */
    private Intent preview() {
        click(maker.findViewById(R.id.button_preview));
        // getNextStartedActivity consumes the recorded intent, so each call sees only the start
        // made by this click.
        Intent intent = shadowOf(maker).getNextStartedActivity();
        // The target is checked first, so a wrong screen fails here rather than at a missing FEED
        // extra.
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aPostMadeByHandIsPreviewedSavedAndPutOnTopOfTheFeed() {
        FeedActivity feed = Robolectric.setupActivity(FeedActivity.class);
        RecyclerView list = (RecyclerView) feed.findViewById(R.id.rv_feed);
        // Waits for the feed's asynchronous load to show three items, so that item 0 can later be
        // checked for the new post.
        await(() -> list.getAdapter().getItemCount() == 3);
        // Storage read permission is granted on the application before the maker is built.
        shadowOf(feed.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(feed.findViewById(R.id.fab_maker));
        Intent makerIntent = shadowOf(feed).getNextStartedActivity();
        // The maker is built from the exact intent the FAB started, so the feed can later match
        // its result to that request.
        maker = Robolectric.buildActivity(MakerActivity.class, makerIntent).setup().get();

        type(R.id.edit_name, "maker_user");
        type(R.id.edit_caption, "New day #fresh");
        type(R.id.edit_first_liked, "a_friend");
        type(R.id.edit_time, "just now");
        // "12a" is not a number, and the 20-digit comment count overflows both int and long. The
        // preview and the saved post show 0 for each.
        type(R.id.edit_like, "12a");
        type(R.id.edit_comment, "99999999999999999999");
        Intent previewIntent = preview();

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, previewIntent).setup().get();
        assertEquals("maker_user", text(preview.getWindow().getDecorView(), R.id.text_user1));
        // No location was typed, so the location line is hidden rather than left empty.
        assertEquals(View.GONE, preview.findViewById(R.id.text_location).getVisibility());
        // The first-liked name is joined with the like count, which fell back to 0.
        assertEquals("Liked by a_friend and 0 others", text(preview.getWindow().getDecorView(), R.id.text_like));
        // The caption is shown prefixed with the author name.
        assertEquals("maker_user New day #fresh", text(preview.getWindow().getDecorView(), R.id.text_caption));
        assertEquals("View all 0 comments", text(preview.getWindow().getDecorView(), R.id.text_comment));
        assertEquals("just now", text(preview.getWindow().getDecorView(), R.id.text_time));
        click(preview.findViewById(R.id.button_maker));
        assertTrue(preview.isFinishing());
        // Saving from the preview finishes it with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());

        // getFeeds(0, 0) is read with blockingGet. The store now holds exactly one post, the one
        // just saved, with both counts at 0.
        List<Feed> saved = MyApplication.get(maker).getComponent().getDataManager().getFeeds(0, 0).blockingGet();
        assertEquals(1, saved.size());
        assertEquals("maker_user", saved.get(0).name);
        assertEquals(0, saved.get(0).likeCount);
        assertEquals(0, saved.get(0).commentCount);

        // The preview's OK result is handed to the maker, which finishes on it. Its own result
        // then goes to the feed, which puts the post at index 0.
        shadowOf(maker).receiveResult(previewIntent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        assertTrue(maker.isFinishing());
        shadowOf(feed).receiveResult(makerIntent, Activity.RESULT_OK, shadowOf(maker).getResultIntent());
        assertEquals("maker_user", ((FeedAdapter) list.getAdapter()).getItem(0).name);
    }

    @Test
    public void backFromPreviewKeepsTheMakerAndBackFromTheMakerGivesTen() {
        startMaker();
        Intent previewIntent = preview();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, previewIntent).setup().get();
        click(preview.findViewById(R.id.button_back));
        // The preview's back button finishes it with code 10 rather than a standard result code.
        assertEquals(10, shadowOf(preview).getResultCode());

        // Code 10 from the preview must leave the maker open. Only the maker's own back button
        // finishes it, also with code 10.
        shadowOf(maker).receiveResult(previewIntent, 10, null);
        assertFalse(maker.isFinishing());
        click(maker.findViewById(R.id.button_back));
        assertTrue(maker.isFinishing());
        assertEquals(10, shadowOf(maker).getResultCode());
    }

    @Test
    public void crawlFillsThePostAndTheAuthorsAvatarFromTheService() {
        startMaker();
        type(R.id.edit_url, "https://posts.example/p/made-up-sunrise/");
        click(maker.findViewById(R.id.button_crawl));
        // The crawl shows a loading dialog. Waiting for it to close lets the requests to the
        // service finish before the fields are read.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());

        // The crawled values are read from the FEED extra that preview hands on, not from the
        // maker's views.
        Feed feed = preview().getParcelableExtra("FEED");
        assertEquals("made_up_walker", feed.name);
        // The crawl also fills first-liked with the author's name.
        assertEquals("made_up_walker", feed.firstLiked);
        assertEquals("Morning light over the bay #sunrise @harbour_walks", feed.caption);
        assertEquals("https://cdn.example/posts/made-up-sunrise.jpg", feed.image);
        assertEquals("https://cdn.example/avatars/made_up_walker.jpg", feed.avatar);
    }

    @Test
    public void crawlOfAnUnknownUrlShowsTheErrorAndHidesLoading() {
        startMaker();
        // The service answers 404 for any post URL it does not know.
        type(R.id.edit_url, "https://posts.example/p/nothing-here/");
        click(maker.findViewById(R.id.button_crawl));
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        // The error toast carries the status code. The loading dialog is closed again, and the
        // name field stays empty.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(maker.getWindow().getDecorView(), R.id.edit_name));
    }

    @Test
    public void aPickedImageKeepsItsMediaStorePath() {
        // Registers MediaProvider under the "media.test" authority, so the content URIs below
        // resolve to it.
        Robolectric.setupContentProvider(MediaProvider.class, "media.test");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        startMaker();
        // Tapping the image opens a chooser that wraps a GET_CONTENT request for any image type.
        click(maker.findViewById(R.id.image_post));
        Intent chooser = shadowOf(maker).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent getContent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        assertEquals("image/*", getContent.getType());

        // The chooser intent is passed back as the request, so the result matches the maker's
        // request code.
        shadowOf(maker).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media.test/post")));
        assertEquals("/sdcard/DCIM/post.jpg", preview().<Feed>getParcelableExtra("FEED").image);
        // A later pick replaces the earlier path: "/gone" has no row, so the image ends up null
        // instead of keeping "/sdcard/DCIM/post.jpg".
        shadowOf(maker).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media.test/gone")));
        assertNull(preview().<Feed>getParcelableExtra("FEED").image);
    }

    @Test
    public void pasteCopiesTheClipboardIntoTheUrlField() {
        startMaker();
        ClipboardManager clipboard = (ClipboardManager) maker.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("url", "https://posts.example/p/made-up-noodles/"));
        // Paste copies the primary clip's text into the URL field unchanged.
        click(maker.findViewById(R.id.button_paste));
        assertEquals("https://posts.example/p/made-up-noodles/", text(maker.getWindow().getDecorView(), R.id.edit_url));
    }
}
