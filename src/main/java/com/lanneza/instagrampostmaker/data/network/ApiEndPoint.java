package com.lanneza.instagrampostmaker.data.network;

import com.lanneza.instagrampostmaker.data.model.FeedResponse;
import com.lanneza.instagrampostmaker.data.model.UserResponse;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface of the two services: the post service answers getFeedFromUrl, the user
 * service answers getUser.
 */
public interface ApiEndPoint {

    /**
     * Relative paths resolve against each Retrofit instance's base URL, so one interface serves
     * both services.
     */
    @GET("oembed/")
    Single<FeedResponse> getFeedFromUrl(@Query("url") String url);

    /**
     * uid goes into the path as a decimal number.
     */
    @GET("users/{uid}/info/")
    Single<UserResponse> getUser(@Path("uid") long uid);
}
