/*
 * Gives one unit of work over the database, with its own DAOs. The constructor clones the master's
 * config for each DAO, starts an identity scope of the requested type on the clone, builds the DAO
 * bound to this session and registers it under its entity class. That registration lets the base
 * session's generic calls find the right DAO for an entity. The getters return these same three
 * DAO instances for the session's whole life.
 */
package com.example.zqyears_java.greendao.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.example.zqyears_java.greendao.bean.BuyRequest;
import com.example.zqyears_java.greendao.bean.ScanImage;
import com.example.zqyears_java.greendao.bean.User;

// In the form greenDAO's generator gives; written by hand, as no generator runs in this build.

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig buyRequestDaoConfig;
    private final DaoConfig scanImageDaoConfig;
    private final DaoConfig userDaoConfig;

    private final BuyRequestDao buyRequestDao;
    private final ScanImageDao scanImageDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned because initIdentityScope attaches an entity cache to it. Without
        // the clone, sessions built from one master would share that cache.
        buyRequestDaoConfig = daoConfigMap.get(BuyRequestDao.class).clone();
        buyRequestDaoConfig.initIdentityScope(type);

        scanImageDaoConfig = daoConfigMap.get(ScanImageDao.class).clone();
        scanImageDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have an identity scope, since each DAO takes
        // its config as given.
        buyRequestDao = new BuyRequestDao(buyRequestDaoConfig, this);
        scanImageDao = new ScanImageDao(scanImageDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        // The entity class is the key, so the session's own insert or load of a BuyRequest,
        // ScanImage or User is routed to the DAO built above.
        registerDao(BuyRequest.class, buyRequestDao);
        registerDao(ScanImage.class, scanImageDao);
        registerDao(User.class, userDao);
    }
    
    public BuyRequestDao getBuyRequestDao() {
        return buyRequestDao;
    }

    public ScanImageDao getScanImageDao() {
        return scanImageDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
