/*
 * Opens the play-record database through RecordDaoMaster.OpenHelper. On a version change it hands
 * the database to HottestPresenter.migrate together with table callbacks.
 */
package app.playrecord;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixtalia.android.app.db.PlayRecordDao;

import org.greenrobot.greendao.database.Database;

/**
 * Unlike DevOpenHelper, its onUpgrade also passes PlayRecordDao.class to HottestPresenter.migrate after
 * calling super.onUpgrade.
 */
public class UpgradeOpenHelper extends RecordDaoMaster.OpenHelper  {

    public static final String TAG = "ReadingRecordDaoMaster";
    public UpgradeOpenHelper(Context context, String name) {
        super(context, name);
    }

    public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);

        // The anonymous callbacks only forward to RecordDaoMaster's static createTables and
        // dropTables, so the ifNotExists and ifExists flags that migrate passes reach
        // PlayRecordDao unchanged.
        HottestPresenter.migrate(db,new HottestPresenter.BookDetailView(){

            @Override
            public void createTables(Database db, boolean ifNotExists){
                RecordDaoMaster.createTables(db,ifNotExists);
            }

            @Override
            public void dropTables(Database db, boolean ifExists){
                RecordDaoMaster.dropTables(db,ifExists);
            }
        }, PlayRecordDao.class);
        // Logs at error level on every upgrade, after migrate returns.
        Log.e(TAG, "onUpgrade: "+oldVersion+" newVersion = "+newVersion);

    }
}
