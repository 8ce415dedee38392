/*
 * Maps ScanImage objects to rows of the SCAN_IMAGE table and back. The table has three columns:
 * id, time and originalPath. Properties, createTable, both bindValues overloads and both
 * readEntity overloads all use the same column order, 0 to 2. SQLite statement parameters count
 * from 1, so a column's bind index is its ordinal plus 1. After an insert, updateKeyAfterInsert
 * writes the new row id into the entity, and later updates and deletes find the row by that id.
 */
package com.example.zqyears_java.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.example.zqyears_java.greendao.bean.ScanImage;

// In the form greenDAO's generator gives; written by hand, as no generator runs in this build.
/** 
 * DAO for table "SCAN_IMAGE".
*/
public class ScanImageDao extends AbstractDao<ScanImage, Long> {

    public static final String TABLENAME = "SCAN_IMAGE";

    /**
     * Properties of entity ScanImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and must match the column's position in
         * createTable. true marks the primary key, which sits in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * time is a primitive long, so its column is NOT NULL, and it is read without a null
         * check.
         */
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property OriginalPath = new Property(2, String.class, "originalPath", false, "ORIGINAL_PATH");
    }


    public ScanImageDao(DaoConfig config) {
        super(config);
    }
    
    public ScanImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left in place and no error is raised.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite give each insert with a NULL _id a fresh id that is never
        // reused. ORIGINAL_PATH may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SCAN_IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"ORIGINAL_PATH\" TEXT);"); // 2: originalPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCAN_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScanImage entity) {
        // Null fields are skipped below. Clearing first makes a skipped slot bind as NULL and
        // stops it keeping the previous entity's value when the statement is reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays NULL, so on insert SQLite assigns the key and updateKeyAfterInsert
        // copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // time is always bound because a primitive cannot be null.
        stmt.bindLong(2, entity.getTime());
 
        String originalPath = entity.getOriginalPath();
        if (originalPath != null) {
            stmt.bindString(3, originalPath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ScanImage entity) {
        // Same binding as the DatabaseStatement overload above. Any column change must be made in
        // both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
 
        String originalPath = entity.getOriginalPath();
        if (originalPath != null) {
            stmt.bindString(3, originalPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. For example, with offset 3
        // the id is read from column 3, time from 4 and originalPath from 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ScanImage readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order: id, time, originalPath.
        ScanImage entity = new ScanImage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // originalPath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ScanImage entity, int offset) {
        // Overwrites every field of an existing object from the row, including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setOriginalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ScanImage entity, long rowId) {
        // rowId is the id SQLite assigned. Storing it lets a later update or delete of this same
        // object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ScanImage entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScanImage entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update() write changes back to an existing row.
        return true;
    }
    
}
