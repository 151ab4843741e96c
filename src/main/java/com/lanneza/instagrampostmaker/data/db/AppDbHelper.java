/*
 * Keeps feeds in a database session opened once in the constructor, pages through them newest
 * first, and saves bitmaps as PNG files that it then registers with the media store. getFeeds and
 * saveGallery return lazy reactive types whose work runs on whatever thread subscribes, while
 * insert writes at once on the caller's thread. When the first page is empty, getFeeds returns two
 * sample feeds parsed from JSON instead of an empty list.
 */
package com.lanneza.instagrampostmaker.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanneza.instagrampostmaker.data.model.DaoMaster;
import com.lanneza.instagrampostmaker.data.model.DaoSession;
import com.lanneza.instagrampostmaker.data.model.Feed;
import com.lanneza.instagrampostmaker.data.model.FeedDao;
import com.lanneza.instagrampostmaker.di.ApplicationContext;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppDbHelper implements DbHelper {

    private final DaoSession mDaoSession;
    private final Context mContext;
    private final Gson mGson;

    @Inject
    public AppDbHelper(DbOpenHelper dbOpenHelper,
                       @ApplicationContext Context context,
                       Gson gson) {
        // Opens the writable database and a single session once; every query and insert goes
        // through this session.
        mDaoSession = new DaoMaster(dbOpenHelper.getWritableDb()).newSession();
        mContext = context;
        mGson = gson;
    }

    /**
     * Page size is fixed at 10, newest id first; offset counts the rows inserted on top since
     * paging began and is skipped as well, so page 2 after one insert reads rows 21 to 30.
     */
    @Override
    public Single<List<Feed>> getFeeds(int currentPage, int offset) {
        return Single.create(emitter -> {
            List<Feed> localFeeds = mDaoSession.getFeedDao().queryBuilder()
                    .orderDesc(FeedDao.Properties.Id)
                    .offset(currentPage * 10 + offset)
                    .limit(10)
                    .build()
                    .list();
            // Only an empty first page is seeded. The samples are returned but never inserted, so
            // each later empty first load returns them again, and later pages stay empty.
            if (currentPage == 0 && localFeeds.size() == 0) {
                // Seed the first page with sample feeds when the database is empty
                Type listFeedType = new TypeToken<List<Feed>>() {
                }.getType();
                String json = "[" +
                        "{" +
                        "\"avatar\":\"https://cdn.example/sample/avatar_one.jpg\"," +
                        "\"caption\":\"baaaaa\"," +
                        "\"commentCount\":67," +
                        "\"firstLiked\":\"sample_user_one\"," +
                        "\"id\":2," +
                        "\"image\":\"https://cdn.example/sample/image_one.jpg\"," +
                        "\"likeCount\":1234," +
                        "\"location\":\"\"," +
                        "\"name\":\"sample_user_one\"," +
                        "\"time\":\"2 hours ago\"" +
                        "}," +
                        "{" +
                        "\"avatar\":\"https://cdn.example/sample/avatar_two.jpg\"," +
                        "\"caption\":\"#sampleusertwo\"," +
                        "\"commentCount\":76," +
                        "\"firstLiked\":\"sample_user_two\"," +
                        "\"id\":1," +
                        "\"image\":\"https://cdn.example/sample/image_two.jpg\"," +
                        "\"likeCount\":54321," +
                        "\"location\":\"\"," +
                        "\"name\":\"sample_user_two\"," +
                        "\"time\":\"2 hours ago\"" +
                        "}" +
                        "]";

                // Gson builds Feed objects through the list type token, because a generic List
                // type can't be passed as a plain class.
                localFeeds.addAll(mGson.fromJson(json, listFeedType));
            }
            emitter.onSuccess(localFeeds);
        });
    }



    @Override
    public void insert(Feed feed) {
        // Inserts through the session synchronously, on the caller's thread.
        mDaoSession.insert(feed);
    }

    @Override
    public Completable saveGallery(Bitmap bitmap) {
        return Completable.create(emitter -> {
            // Files go to a Screenshots folder under primary shared storage and are named with the
            // current time in milliseconds, so each save gets a new name.
            String pathScreenShot = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots";
            File dir = new File(pathScreenShot);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File screenShot = new File(pathScreenShot, "InstagramPostMaker_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream fileOutputStream = new FileOutputStream(screenShot)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
                // On a write failure the emitter reports the error and returns, so no gallery
                // entry is made.
                emitter.onError(e);
                return;
            }
            addImageToGallery(screenShot.getAbsolutePath());
            emitter.onComplete();
        });
    }

    /**
     * Registers the saved file with the media store by its absolute path in the DATA column,
     * marked as a PNG and taken now, so gallery apps can list it.
     */
    public void addImageToGallery(final String filePath) {

        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.DATA, filePath);

        mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
