/*
 * Maps Feed objects to rows of the FEED table and back for greenDAO. createTable lays out ten
 * columns, the bindValues pair fills insert and update statements, readEntity fills a Feed from a
 * cursor row, and the key methods tie the row id to Feed.id. Column order is one contract across
 * the Properties ordinals, the CREATE statement, the bound-values array and the cursor offsets, so
 * changing one without the others puts data in the wrong column.
 */
package com.lanneza.instagrampostmaker.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FEED", written in the style greenDAO 3 generates.
 */
public class FeedDao extends AbstractDao<Feed, Long> {

    public static final String TABLENAME = "FEED";

    /**
     * Properties of entity Feed.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which matches the column's position in createTable
         * and its offset in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Caption = new Property(2, String.class, "caption", false, "CAPTION");
        public final static Property Location = new Property(3, String.class, "location", false, "LOCATION");
        public final static Property FirstLiked = new Property(4, String.class, "firstLiked", false, "FIRST_LIKED");
        public final static Property Time = new Property(5, String.class, "time", false, "TIME");
        /**
         * Typed long rather than Long, matching the NOT NULL columns in createTable.
         */
        public final static Property LikeCount = new Property(6, long.class, "likeCount", false, "LIKE_COUNT");
        public final static Property CommentCount = new Property(7, long.class, "commentCount", false, "COMMENT_COUNT");
        public final static Property Avatar = new Property(8, String.class, "avatar", false, "AVATAR");
        public final static Property Image = new Property(9, String.class, "image", false, "IMAGE");
    }

    public FeedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: with ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS "FEED",
        // and with false it starts CREATE TABLE "FEED".
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FEED\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CAPTION\" TEXT," + // 2: caption
                "\"LOCATION\" TEXT," + // 3: location
                "\"FIRST_LIKED\" TEXT," + // 4: firstLiked
                "\"TIME\" TEXT," + // 5: time
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 6: likeCount
                "\"COMMENT_COUNT\" INTEGER NOT NULL ," + // 7: commentCount
                "\"AVATAR\" TEXT," + // 8: avatar
                "\"IMAGE\" TEXT);"); // 9: image
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Feed entity) {
        // Clearing first matters because the shared helper skips nulls; without it, a reused
        // statement would keep a previous entity's value in that slot.
        stmt.clearBindings();
        // Method references adapt both statement types to one Binder, so both overloads bind the
        // same way.
        bindValues(entity, stmt::bindLong, stmt::bindString);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Feed entity) {
        stmt.clearBindings();
        bindValues(entity, stmt::bindLong, stmt::bindString);
    }

    private interface Binder<T> {
        void bind(int index, T value);
    }

    /** Binds each non-null column value of the entity at its 1-based index, as a number or as text. */
    private static void bindValues(Feed entity, Binder<Long> longs, Binder<String> strings) {
        Object[] values = {entity.id, entity.name, entity.caption, entity.location, entity.firstLiked,
                entity.time, entity.likeCount, entity.commentCount, entity.avatar, entity.image};
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof Long) {
                longs.bind(i + 1, (Long) values[i]);
            } else if (values[i] != null) {
                // Each slot that is neither a Long nor null holds one of the String fields.
                strings.bind(i + 1, (String) values[i]);
            }
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; column 0 there is the id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Feed readEntity(Cursor cursor, int offset) {
        Feed entity = new Feed();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Feed entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.caption = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.location = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.firstLiked = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.time = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        // No null check, because LIKE_COUNT and COMMENT_COUNT are NOT NULL columns.
        entity.likeCount = cursor.getLong(offset + 6);
        entity.commentCount = cursor.getLong(offset + 7);
        entity.avatar = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.image = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }

    @Override
    protected final Long updateKeyAfterInsert(Feed entity, long rowId) {
        // Writes the generated row id back so the inserted Feed now has a key and hasKey returns
        // true.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Feed entity) {
        // Accepts a null entity, unlike hasKey, which throws NullPointerException on null.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Feed entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO run update on Feed rows by their key.
        return true;
    }
}
