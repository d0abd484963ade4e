/*
 * Keeps one lazily built greenDAO PlayRecordDao over play_record.db and offers three operations:
 * load a record by book id, insert or replace a record, and list all records with the newest play
 * first. Every public call goes through the synchronized dao(). That method rebuilds the DAO
 * whenever MyApp.getInstance() returns a different application object from the cached one.
 */
package repository;

import com.ixtalia.android.app.MyApp;
import com.ixtalia.android.app.db.PlayRecordDao;

import java.util.List;

import app.playrecord.PlayRecord;
import app.playrecord.RecordDaoMaster;
import app.playrecord.UpgradeOpenHelper;

public class BookRepository {

    private static PlayRecordDao dao;
    private static MyApp app;

    private static synchronized PlayRecordDao dao() {
        // The application is compared by identity, so a new application instance opens a fresh
        // session instead of reusing one tied to the old context.
        if (dao == null || app != MyApp.getInstance()) {
            app = MyApp.getInstance();
            dao = new RecordDaoMaster(new UpgradeOpenHelper(MyApp.getInstance(), "play_record.db").getWritableDb())
                    .newSession().getPlayRecordDao();
        }
        return dao;
    }

    public static PlayRecord getPlayRecord(String bookId) {
        // greenDAO's load returns null when no row has this key.
        return dao().load(bookId);
    }

    public static void save(PlayRecord record) {
        // Replaces any existing row with the same key, so saving one book twice still leaves a
        // single row.
        dao().insertOrReplace(record);
    }

    public static List<PlayRecord> getPlayRecords() {
        return dao().queryBuilder().orderDesc(PlayRecordDao.Properties.lastPlayTime).list();
    }
}
