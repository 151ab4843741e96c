package com.lanneza.instagrampostmaker.data.model;

/**
 * The post service's answer for a post URL, read by Gson.
 */
public class FeedResponse {
    /**
     * Field names spell the JSON keys as they stand. author_id stays 0 when the answer lacks it.
     */
    private String title;
    private String author_name;
    private long author_id;
    private String thumbnail_url;

    public String getTitle() {
        return title;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public long getAuthor_id() {
        return author_id;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }
}
