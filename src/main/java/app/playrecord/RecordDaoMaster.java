package app.playrecord;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixtalia.android.app.db.PlayRecordDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master for a single DAO, PlayRecordDao, at schema version SCHEMA_VERSION.
 */
public class RecordDaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers and the master constructor both take this value. DevOpenHelper answers onUpgrade by
     * dropping the table, so rows stored under an older version are not carried over.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createTables(Database db, boolean ifNotExists) {
        PlayRecordDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropTables(Database db, boolean ifExists) {
        PlayRecordDao.dropTable(db, ifExists);
    }

    /**
     * Convenience method using a {@link DevOpenHelper}, which drops all tables on upgrade.
     */
    public static RecordDaoSession createSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        RecordDaoMaster daoMaster = new RecordDaoMaster(db);
        return daoMaster.newSession();
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false for ifNotExists. DevOpenHelper.onUpgrade drops with ifExists true before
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
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop must come before onCreate. In the other order, onCreate would try to create the table
            // while it still exists.
            dropTables(db,true);
            onCreate(db);
        }
    }

    public RecordDaoMaster(SQLiteDatabase db) {
        // Wraps the raw SQLiteDatabase in StandardDatabase and hands off to the Database constructor.
        this(new StandardDatabase(db));
    }

    public RecordDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(PlayRecordDao.class);
    }

    @Override
    public RecordDaoSession newSession() {
        // Same as newSession(IdentityScopeType.Session).
        return new RecordDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public RecordDaoSession newSession(IdentityScopeType type) {
        return new RecordDaoSession(db, type, daoConfigMap);
    }

}
