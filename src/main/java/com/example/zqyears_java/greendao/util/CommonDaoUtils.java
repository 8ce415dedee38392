/*
 * Wraps one DAO whose key type is Long and passes each call straight to it. One instance serves a
 * single table, the one of the DAO it was built with.
 */
package com.example.zqyears_java.greendao.util;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * Queries and changes on one entity's table.
 */
public class CommonDaoUtils<T> {
    private final AbstractDao<T, Long> dao;

    public CommonDaoUtils(AbstractDao<T, Long> dao) {
        this.dao = dao;
    }

    /**
     * Rows matching where (the SQL after "SELECT ... FROM table", e.g. "where _id = ?"), with its
     * ? filled from args in order; args may be null when where has none.
     */
    public List<T> queryByNativeSql(String where, String[] args) {
        // Each row comes back as an entity read by the DAO. Under a session identity scope, a row
        // already loaded returns the same object.
        return dao.queryRaw(where, args);
    }

    public void update(T entity) {
        // The row is found by the entity's key, so the entity must have been inserted or loaded
        // before.
        dao.update(entity);
    }

    public void delete(T entity) {
        dao.delete(entity);
    }

    /**
     * Removes every row of this DAO's table, not only those loaded so far.
     */
    public void deleteAll() {
        dao.deleteAll();
    }
}
