/*
 * Shared file names, a timestamp pattern and a JSON list of sample posts.
 */
package com.lanneza.instagrampostmaker.utils;

public final class AppConstants {
    public static final String DB_NAME = "lanneza.db";
    public static final String PREF_NAME = "lanneza_pref";
    /**
     * Fixed-width digits from year down to seconds, so text built from it sorts by time.
     */
    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";

    /**
     * JSON array of two post objects with id, name, avatar and image, caption, like and comment
     * counts, location and display time.
     */
    public static final String DEFAULT_ITEMS = "[{\"avatar\":\"https://cdn.example/avatars/sample_user_one.jpg\",\"caption\":\"baaaaa\",\"commentCount\":67,\"firstLiked\":\"sample_user_one\",\"id\":2,\"image\":\"https://cdn.example/posts/sample_user_one_post.jpg\",\"likeCount\":1234,\"location\":\"\",\"name\":\"sample_user_one\",\"time\":\"2 hours ago\"},{\"avatar\":\"https://cdn.example/avatars/sample_user_two.jpg\",\"caption\":\"#sampleusertwo\",\"commentCount\":76,\"firstLiked\":\"sample_user_two\",\"id\":1,\"image\":\"https://cdn.example/posts/sample_user_two_post.jpg\",\"likeCount\":54321,\"location\":\"\",\"name\":\"sample_user_two\",\"time\":\"2 hours ago\"}]";

    private AppConstants() {
        // This utility class is not publicly instantiable
    }
}
