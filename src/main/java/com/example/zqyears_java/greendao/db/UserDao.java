/*
 * Maps User objects to rows of the USER table, which has ten columns. Column ordinals 0 to 9 are
 * shared by Properties, createTable, both bindValues overloads and both readEntity overloads. Bind
 * indexes run from 1 to 10, so each is one above its ordinal. Nullable fields are bound only when
 * set and read back as null. The int fields treatmentCount and type are always bound and read
 * directly. The key lives in the field _id, which is filled in by updateKeyAfterInsert after an
 * insert.
 */
package com.example.zqyears_java.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.example.zqyears_java.greendao.bean.User;

// In the form greenDAO's generator gives; written by hand, as no generator runs in this build.
/** 
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property's Java name and column name are both "_id", so getters and setters here
         * use get_id and set_id.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        /**
         * Unlike ScanImage, time here is a String stored as TEXT and may be null.
         */
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
        /**
         * treatmentCount and type are primitive ints, so their columns are NOT NULL and every
         * write binds them.
         */
        public final static Property TreatmentCount = new Property(3, int.class, "treatmentCount", false, "TREATMENT_COUNT");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property ResultPath = new Property(5, String.class, "resultPath", false, "RESULT_PATH");
        public final static Property ResultPath1 = new Property(6, String.class, "resultPath1", false, "RESULT_PATH1");
        public final static Property ResultPath2 = new Property(7, String.class, "resultPath2", false, "RESULT_PATH2");
        public final static Property ResultPath3 = new Property(8, String.class, "resultPath3", false, "RESULT_PATH3");
        /**
         * RESULT_PATH_TWO is a column of its own, separate from RESULT_PATH2 at ordinal 7.
         */
        public final static Property ResultPathTwo = new Property(9, String.class, "resultPathTwo", false, "RESULT_PATH_TWO");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list here must follow the Property ordinals. readEntity reads by position, so
        // inserting a column in the middle shifts every later read.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"PATH\" TEXT," + // 1: path
                "\"TIME\" TEXT," + // 2: time
                "\"TREATMENT_COUNT\" INTEGER NOT NULL ," + // 3: treatmentCount
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"RESULT_PATH\" TEXT," + // 5: resultPath
                "\"RESULT_PATH1\" TEXT," + // 6: resultPath1
                "\"RESULT_PATH2\" TEXT," + // 7: resultPath2
                "\"RESULT_PATH3\" TEXT," + // 8: resultPath3
                "\"RESULT_PATH_TWO\" TEXT);"); // 9: resultPathTwo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Null fields are skipped below. Clearing first makes a skipped slot bind as NULL and
        // stops it keeping the previous entity's value when the statement is reused.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id is left unbound, so on insert SQLite assigns the key.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
        // The int values widen to long for bindLong. Indexes 4 and 5 are the columns at ordinals 3
        // and 4.
        stmt.bindLong(4, entity.getTreatmentCount());
        stmt.bindLong(5, entity.getType());
 
        // Each of the five result paths is optional. A null one leaves its column NULL.
        String resultPath = entity.getResultPath();
        if (resultPath != null) {
            stmt.bindString(6, resultPath);
        }
 
        String resultPath1 = entity.getResultPath1();
        if (resultPath1 != null) {
            stmt.bindString(7, resultPath1);
        }
 
        String resultPath2 = entity.getResultPath2();
        if (resultPath2 != null) {
            stmt.bindString(8, resultPath2);
        }
 
        String resultPath3 = entity.getResultPath3();
        if (resultPath3 != null) {
            stmt.bindString(9, resultPath3);
        }
 
        String resultPathTwo = entity.getResultPathTwo();
        if (resultPathTwo != null) {
            // Bind index 10 is the last column, ordinal 9. A new column would take index 11 here
            // and in the other overload.
            stmt.bindString(10, resultPathTwo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Same binding as the DatabaseStatement overload above. Any column change must be made in
        // both.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
        stmt.bindLong(4, entity.getTreatmentCount());
        stmt.bindLong(5, entity.getType());
 
        String resultPath = entity.getResultPath();
        if (resultPath != null) {
            stmt.bindString(6, resultPath);
        }
 
        String resultPath1 = entity.getResultPath1();
        if (resultPath1 != null) {
            stmt.bindString(7, resultPath1);
        }
 
        String resultPath2 = entity.getResultPath2();
        if (resultPath2 != null) {
            stmt.bindString(8, resultPath2);
        }
 
        String resultPath3 = entity.getResultPath3();
        if (resultPath3 != null) {
            stmt.bindString(9, resultPath3);
        }
 
        String resultPathTwo = entity.getResultPathTwo();
        if (resultPathTwo != null) {
            stmt.bindString(10, resultPathTwo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 9. Adding a column means changing this call, the User
        // constructor, both bindValues overloads and createTable together.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // time
            cursor.getInt(offset + 3), // treatmentCount
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // resultPath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // resultPath1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // resultPath2
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // resultPath3
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // resultPathTwo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites every field of an existing object from the row, including _id.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTreatmentCount(cursor.getInt(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setResultPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setResultPath1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setResultPath2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setResultPath3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setResultPathTwo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // rowId is the key SQLite assigned. Storing it lets a later update or delete of this same
        // object find its row.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // A null _id means the entity has not been inserted yet.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update() write changes back to an existing row.
        return true;
    }
    
}
