package com.lanneza.instagrampostmaker.data.model;

/**
 * The user service's answer for a user id, read by Gson.
 */
public class UserResponse {
    private Data data;

    /**
     * Null when the answer has no data object; check it before reading the picture URL.
     */
    public Data getData() {
        return data;
    }

    public static class Data {
        private String profile_pic_url;

        public String getProfile_pic_url() {
            return profile_pic_url;
        }
    }
}
