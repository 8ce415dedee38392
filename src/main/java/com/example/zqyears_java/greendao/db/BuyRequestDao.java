/*
 * Maps BuyRequest objects to rows of one SQLite table for greenDAO: Properties lists the columns
 * in order, createTable and dropTable manage the schema, the two bindValues methods write an
 * entity into a statement, and the readEntity methods turn a cursor row back into one. All of them
 * share the column order, so a column's Property ordinal, its place in CREATE TABLE, its bind
 * index minus one and its cursor offset must stay equal. After an insert the new row id is written
 * back into the entity.
 */
package com.example.zqyears_java.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.example.zqyears_java.greendao.bean.BuyRequest;

// In the form greenDAO's generator gives; written by hand, as no generator runs in this build.
/** 
 * DAO for table "BUY_REQUEST".
*/
public class BuyRequestDao extends AbstractDao<BuyRequest, Long> {

    public static final String TABLENAME = "BUY_REQUEST";

    /**
     * Properties of entity BuyRequest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only key, flagged true, stored in the column _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Token = new Property(2, String.class, "token", false, "TOKEN");
        public final static Property Timestamp = new Property(3, String.class, "timestamp", false, "TIMESTAMP");
        public final static Property ProductId = new Property(4, String.class, "productId", false, "PRODUCT_ID");
        public final static Property OutTradeNo = new Property(5, String.class, "outTradeNo", false, "OUT_TRADE_NO");
        public final static Property OpenId = new Property(6, String.class, "openId", false, "OPEN_ID");
        public final static Property BundleId = new Property(7, String.class, "bundleId", false, "BUNDLE_ID");
        public final static Property AppKey = new Property(8, String.class, "appKey", false, "APP_KEY");
    }


    /**
     * Without a session; the second constructor also ties the DAO to a DaoSession.
     */
    public BuyRequestDao(DaoConfig config) {
        super(config);
    }
    
    public BuyRequestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "BUY_REQUEST"
        // (...), which does nothing on a database that already has the table; with false it fails
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row, so each new request
        // gets an id larger than any given before.
        db.execSQL("CREATE TABLE " + constraint + "\"BUY_REQUEST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"TOKEN\" TEXT," + // 2: token
                "\"TIMESTAMP\" TEXT," + // 3: timestamp
                "\"PRODUCT_ID\" TEXT," + // 4: productId
                "\"OUT_TRADE_NO\" TEXT," + // 5: outTradeNo
                "\"OPEN_ID\" TEXT," + // 6: openId
                "\"BUNDLE_ID\" TEXT," + // 7: bundleId
                "\"APP_KEY\" TEXT);"); // 8: appKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUY_REQUEST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BuyRequest entity) {
        // Cleared first because greenDAO reuses its statements: a null field binds nothing, and
        // without clearing it would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Index 1 is the id; a null id leaves it unbound, i.e. NULL, so SQLite chooses the
            // next row id on insert.
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            // Bind indexes are one-based and run one past the Property ordinal: userId, ordinal 1,
            // binds at 2.
            stmt.bindLong(2, userId);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(4, timestamp);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(5, productId);
        }
 
        String outTradeNo = entity.getOutTradeNo();
        if (outTradeNo != null) {
            stmt.bindString(6, outTradeNo);
        }
 
        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(7, openId);
        }
 
        String bundleId = entity.getBundleId();
        if (bundleId != null) {
            stmt.bindString(8, bundleId);
        }
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(9, appKey);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BuyRequest entity) {
        // Same binding as the DatabaseStatement form above, for the plain Android statement type;
        // the two must change together when a column is added.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(4, timestamp);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(5, productId);
        }
 
        String outTradeNo = entity.getOutTradeNo();
        if (outTradeNo != null) {
            stmt.bindString(6, outTradeNo);
        }
 
        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(7, openId);
        }
 
        String bundleId = entity.getBundleId();
        if (bundleId != null) {
            stmt.bindString(8, bundleId);
        }
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(9, appKey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so it can be read from
        // the middle of a wider row; a NULL id reads as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BuyRequest readEntity(Cursor cursor, int offset) {
        // isNull is checked before each get because getLong on a NULL column gives 0, which would
        // turn a missing userId into 0.
        BuyRequest entity = new BuyRequest( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // token
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // timestamp
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // productId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // outTradeNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // openId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bundleId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // appKey
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BuyRequest entity, int offset) {
        // Refills an existing entity in place, in the same column order and with the same null
        // handling as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOutTradeNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOpenId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBundleId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAppKey(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BuyRequest entity, long rowId) {
        // Copies SQLite's new row id into the entity, so hasKey is true for it from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BuyRequest entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BuyRequest entity) {
        // True once the entity has been inserted or read back, since both set the id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update rows from these entities and refresh entities from their rows.
        return true;
    }
    
}
