/*
 * Builds one FeedDao per session from a copy of the master's FeedDao config, with its own identity
 * scope, and registers it for Feed entities.
 */
package com.lanneza.instagrampostmaker.data.model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of DAOs, in the style greenDAO 3 generates.
 */
public class DaoSession extends AbstractDaoSession {

    private final FeedDao feedDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so each session gets a separate identity scope and the master's shared config
        // stays unchanged; get returns null if FeedDao was never registered, and clone then throws
        // NullPointerException.
        DaoConfig feedDaoConfig = daoConfigMap.get(FeedDao.class).clone();
        feedDaoConfig.initIdentityScope(type);

        feedDao = new FeedDao(feedDaoConfig, this);

        registerDao(Feed.class, feedDao);
    }

    public FeedDao getFeedDao() {
        return feedDao;
    }
}
