package com.lanneza.instagrampostmaker.data.network;

import com.lanneza.instagrampostmaker.data.model.FeedResponse;
import com.lanneza.instagrampostmaker.data.model.UserResponse;

import io.reactivex.Single;

/**
 * Network contract that DataManager exposes: a post by its URL and a user by id.
 */
public interface ApiHelper {

    /**
     * Each Single emits one parsed answer or an error.
     */
    Single<FeedResponse> getFeedFromUrl(String url);

    Single<UserResponse> getUser(long uid);
}
