/*
 * Implements ApiHelper by forwarding each call to one of two Retrofit endpoints: posts go to the
 * unqualified endpoint and users to the one qualified @Named("user"). Both calls return the Single
 * unchanged, so callers choose threads and handle errors.
 */
package com.lanneza.instagrampostmaker.data.network;

import com.lanneza.instagrampostmaker.data.model.FeedResponse;
import com.lanneza.instagrampostmaker.data.model.UserResponse;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Asks the post service for posts and the user service for users.
 */
@Singleton
public class AppApiHelper implements ApiHelper {

    private final ApiEndPoint mApiEndPoint;
    private final ApiEndPoint mUserEndPoint;

    @Inject
    public AppApiHelper(ApiEndPoint apiEndPoint, @Named("user") ApiEndPoint userEndPoint) {
        mApiEndPoint = apiEndPoint;
        mUserEndPoint = userEndPoint;
    }

    @Override
    public Single<FeedResponse> getFeedFromUrl(String url) {
        return mApiEndPoint.getFeedFromUrl(url);
    }

    @Override
    public Single<UserResponse> getUser(long uid) {
        return mUserEndPoint.getUser(uid);
    }
}
