package app.playrecord;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixtalia.android.app.db.PlayRecordDao;

import xe.g_2;

/**
 * Master for a single DAO, PlayRecordDao, at schema version SCHEMA_VERSION.
 */
public class RecordDaoMaster extends se.b_2 {
    /**
     * The open helpers and the master constructor both take this value. DevOpenHelper answers n by
     * dropping the table, so rows stored under an older version are not carried over.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createTables(xe.a_2 db, boolean ifNotExists) {
        PlayRecordDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropTables(xe.a_2 db, boolean ifExists) {
        PlayRecordDao.dropTable(db, ifExists);
    }

    /**
     * Convenience method using a {@link DevOpenHelper}, which drops all tables on upgrade.
     */
    public static RecordDaoSession createSession(Context context, String name) {
        xe.a_2 db = new DevOpenHelper(context, name).i();
        RecordDaoMaster daoMaster = new RecordDaoMaster(db);
        return daoMaster.c();
    }

    public static abstract class OpenHelper extends xe.b_2 {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void j(xe.a_2 db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false for ifNotExists. DevOpenHelper.n drops with ifExists true before
            // calling here, so the table is recreated on an empty schema.
            createTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void n(xe.a_2 db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop must come before j. In the other order, j would try to create the table
            // while it still exists.
            dropTables(db,true);
            j(db);
        }
    }

    public RecordDaoMaster(SQLiteDatabase db) {
        // Wraps the raw SQLiteDatabase in g_2 and hands off to the xe.a_2 constructor.
        this(new g_2(db));
    }

    public RecordDaoMaster(xe.a_2 db) {
        super(db, SCHEMA_VERSION);
        e(PlayRecordDao.class);
    }

    @Override
    public RecordDaoSession c() {
        // Same as d(ye.d_2.Session).
        return new RecordDaoSession(a, ye.d_2.Session, c);
    }

    @Override
    public RecordDaoSession d(ye.d_2 type) {
        return new RecordDaoSession(a, type, c);
    }

}
