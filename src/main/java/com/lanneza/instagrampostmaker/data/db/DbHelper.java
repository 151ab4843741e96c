/*
 * Sets out the database-side contract: paged feed reads, single feed inserts and saving a bitmap
 * to the gallery. AppDbHelper implements it.
 */
package com.lanneza.instagrampostmaker.data.db;

import android.graphics.Bitmap;

import com.lanneza.instagrampostmaker.data.model.Feed;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface DbHelper {

    Single<List<Feed>> getFeeds(int currentPage, int offset);

    void insert(Feed feed);

    Completable saveGallery(Bitmap bitmap);

}
