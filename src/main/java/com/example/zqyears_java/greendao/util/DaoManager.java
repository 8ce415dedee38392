/*
 * Keeps the app's single DaoSession in a lazily created singleton. init must run before
 * getDaoSession; until then getDaoSession returns null. init opens or creates the database file
 * through DevOpenHelper, builds a DaoMaster over it and keeps one new session.
 */
package com.example.zqyears_java.greendao.util;

import android.content.Context;

import com.example.zqyears_java.greendao.db.DaoMaster;
import com.example.zqyears_java.greendao.db.DaoSession;

/**
 * Holds the app's one greenDAO session; MyApp.onCreate opens it with init.
 */
public class DaoManager {
    private static final String DB_NAME = "zqyears.db";
    /**
     * volatile makes the double-checked creation below publish a fully built instance to other
     * threads.
     */
    private static volatile DaoManager instance;
    private DaoSession daoSession;

    private DaoManager() {
    }

    /**
     * The first null check skips the lock once the instance exists. The second check inside the
     * lock stops two threads from each creating one.
     */
    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        // getWritableDb opens the file and runs onCreate or onUpgrade as needed. Calling init
        // again replaces the session, and its identity caches start empty.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
