/*
 * Holds a post with five text fields, two counts and two image strings, whose id stays null until
 * greenDAO assigns a row id. The Parcel form writes the nine content fields in constructor order
 * and then id, and CREATOR reads them back in the same order.
 */
package com.lanneza.instagrampostmaker.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A post: stored by greenDAO, read by Gson from JSON, and passed between screens as a Parcelable.
 */
@Entity
public class Feed implements Parcelable {

    @Id(autoincrement = true)
    public Long id;
    public String name;
    public String caption;
    public String location;
    public String firstLiked;
    public String time;
    public long likeCount;
    public long commentCount;
    public String avatar;
    public String image;

    public static final Creator<Feed> CREATOR = new Creator<Feed>() {
        @Override
        public Feed createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow writeToParcel's order:
            // five strings, two longs, then two strings.
            Feed feed = new Feed(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readLong(), in.readLong(), in.readString(), in.readString());
            // Read last because writeToParcel writes it last; readValue keeps a null id for a post
            // not yet saved.
            feed.id = (Long) in.readValue(Long.class.getClassLoader());
            return feed;
        }

        @Override
        public Feed[] newArray(int size) {
            return new Feed[size];
        }
    };

    /**
     * FeedDao.readEntity uses this and then fills every field from the cursor.
     */
    public Feed() {
    }

    public Feed(String name, String caption, String location, String firstLiked, String time,
                long likeCount, long commentCount, String avatar, String image) {
        this.name = name;
        this.caption = caption;
        this.location = location;
        this.firstLiked = firstLiked;
        this.time = time;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.avatar = avatar;
        this.image = image;
    }

    public String getCaption() {
        return caption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(caption);
        dest.writeString(location);
        dest.writeString(firstLiked);
        dest.writeString(time);
        dest.writeLong(likeCount);
        dest.writeLong(commentCount);
        dest.writeString(avatar);
        dest.writeString(image);
        // Uses writeValue rather than writeLong so a null id survives the trip; it must stay last
        // to match createFromParcel.
        dest.writeValue(id);
    }
}
