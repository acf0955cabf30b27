/*
 * Maps EventDataBean objects to rows of a SQLite table and back, through hooks that greenDAO's
 * AbstractDao calls when it inserts, loads and updates. DaoMaster calls createTable and dropTable.
 * The two bindValues overloads fill an insert or update statement, readEntity and readKey turn a
 * cursor row into an entity or its key, and updateKeyAfterInsert copies the new row id into the
 * entity. Column positions must agree in four places: the Properties ordinals, the CREATE TABLE
 * order, the 1-based bind indexes and the 0-based cursor offsets.
 */
package com.weldalix.batterystation.android.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EVENT_DATA_BEAN", in the form greenDAO's generator gives. Columns are bound and
 * read in the order of Properties (ordinal = column index).
 */
public class EventDataBeanDao extends AbstractDao<EventDataBean, Long> {

    /**
     * This must match the quoted name in createTable and dropTable, which write it out literally
     * instead of using this constant.
     */
    public static final String TABLENAME = "EVENT_DATA_BEAN";

    /**
     * Properties of entity EventDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps to the column _id, not ID; each
         * ordinal equals the cursor offset used in readEntity and is one less than the bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClientType = new Property(1, int.class, "clientType", false, "CLIENT_TYPE");
        public final static Property EventType = new Property(2, int.class, "eventType", false, "EVENT_TYPE");
        public final static Property TriggerTime = new Property(3, long.class, "triggerTime", false, "TRIGGER_TIME");
        public final static Property EndTime = new Property(4, long.class, "endTime", false, "END_TIME");
        public final static Property EventTime = new Property(5, long.class, "eventTime", false, "EVENT_TIME");
        public final static Property EventId = new Property(6, String.class, "eventId", false, "EVENT_ID");
        public final static Property UserId = new Property(7, String.class, "userId", false, "USER_ID");
        public final static Property SpareParam = new Property(8, String.class, "spareParam", false, "SPARE_PARAM");
        public final static Property EventParam = new Property(9, String.class, "eventParam", false, "EVENT_PARAM");
    }

    /**
     * A constructor with no session; DaoSession uses the two-argument form below.
     */
    public EventDataBeanDao(DaoConfig config) {
        super(config);
    }

    public EventDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty string gives a plain CREATE TABLE, which fails if the table already exists;
        // DaoMaster's OpenHelper passes false when it first creates the schema.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The five numeric columns are NOT NULL because their Java fields are primitives, while
        // the four TEXT columns and _id accept NULL; AUTOINCREMENT keeps SQLite from reusing the
        // id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_DATA_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLIENT_TYPE\" INTEGER NOT NULL ," + // 1: clientType
                "\"EVENT_TYPE\" INTEGER NOT NULL ," + // 2: eventType
                "\"TRIGGER_TIME\" INTEGER NOT NULL ," + // 3: triggerTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 4: endTime
                "\"EVENT_TIME\" INTEGER NOT NULL ," + // 5: eventTime
                "\"EVENT_ID\" TEXT," + // 6: eventId
                "\"USER_ID\" TEXT," + // 7: userId
                "\"SPARE_PARAM\" TEXT," + // 8: spareParam
                "\"EVENT_PARAM\" TEXT);"); // 9: eventParam
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws; DevOpenHelper passes
        // true before it recreates the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EventDataBean entity) {
        // Statements are reused, so earlier bindings are cleared first; otherwise a null field
        // would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound and so goes in as NULL, which makes SQLite pick the next row id
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based: property ordinal n binds at index n+1, so clientType (ordinal
        // 1) binds at 2.
        stmt.bindLong(2, entity.getClientType());
        stmt.bindLong(3, entity.getEventType());
        stmt.bindLong(4, entity.getTriggerTime());
        stmt.bindLong(5, entity.getEndTime());
        stmt.bindLong(6, entity.getEventTime());

        String eventId = entity.getEventId();
        // Null strings are skipped rather than bound, and after clearBindings they are written as
        // NULL.
        if (eventId != null) {
            stmt.bindString(7, eventId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(8, userId);
        }

        String spareParam = entity.getSpareParam();
        if (spareParam != null) {
            stmt.bindString(9, spareParam);
        }

        String eventParam = entity.getEventParam();
        if (eventParam != null) {
            stmt.bindString(10, eventParam);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, for a raw Android SQLiteStatement,
     * so any column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EventDataBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getClientType());
        stmt.bindLong(3, entity.getEventType());
        stmt.bindLong(4, entity.getTriggerTime());
        stmt.bindLong(5, entity.getEndTime());
        stmt.bindLong(6, entity.getEventTime());

        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(7, eventId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(8, userId);
        }

        String spareParam = entity.getSpareParam();
        if (spareParam != null) {
            stmt.bindString(9, spareParam);
        }

        String eventParam = entity.getEventParam();
        if (eventParam != null) {
            stmt.bindString(10, eventParam);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so column k is read at
        // offset+k; for example, with offset 0 the eventId is column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public EventDataBean readEntity(Cursor cursor, int offset) {
        // Reads the columns by position into EventDataBean's full constructor, so the argument
        // order here must match that constructor exactly.
        EventDataBean entity = new EventDataBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // clientType
                cursor.getInt(offset + 2), // eventType
                cursor.getLong(offset + 3), // triggerTime
                cursor.getLong(offset + 4), // endTime
                cursor.getLong(offset + 5), // eventTime
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // eventId
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userId
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // spareParam
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // eventParam
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EventDataBean entity, int offset) {
        // Refreshes an existing object in place instead of creating a new one, using the same
        // offsets as the constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClientType(cursor.getInt(offset + 1));
        entity.setEventType(cursor.getInt(offset + 2));
        entity.setTriggerTime(cursor.getLong(offset + 3));
        entity.setEndTime(cursor.getLong(offset + 4));
        entity.setEventTime(cursor.getLong(offset + 5));
        entity.setEventId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSpareParam(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEventParam(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(EventDataBean entity, long rowId) {
        // Writes the SQLite row id back into the entity, so after an insert getId is non-null and
        // hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EventDataBean entity) {
        // A null entity gives a null key here instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EventDataBean entity) {
        // A stored entity has a non-null id, so this separates stored entities from new ones; the
        // entity itself must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls on this DAO; they bind values through bindValues and match the row
        // by _id.
        return true;
    }
}
