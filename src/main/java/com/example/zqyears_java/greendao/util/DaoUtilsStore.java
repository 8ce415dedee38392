/*
 * Gives the DAO helper for the User table over the session DaoManager holds at the time of the
 * call.
 */
package com.example.zqyears_java.greendao.util;

import com.example.zqyears_java.greendao.bean.User;

/**
 * Gives the DAO helpers over DaoManager's current session.
 */
public class DaoUtilsStore {
    private static final DaoUtilsStore INSTANCE = new DaoUtilsStore();

    private DaoUtilsStore() {
    }

    public static DaoUtilsStore getInstance() {
        return INSTANCE;
    }

    public CommonDaoUtils<User> getUserDaoUtils() {
        // A new wrapper is made on each call. If DaoManager.init has not run, getDaoSession
        // returns null and this line throws a NullPointerException.
        return new CommonDaoUtils<>(DaoManager.getInstance().getDaoSession().getUserDao());
    }
}
