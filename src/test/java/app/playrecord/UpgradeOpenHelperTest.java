/*
 * Checks that UpgradeOpenHelper.onUpgrade from version 1 to 2 keeps existing play records. It does
 * this once for a row written through BookRepository and once for a table rebuilt by hand without
 * the newer columns. Each test reads the row back through a fresh DAO session on the same
 * database.
 */
package app.playrecord;

import static org.junit.Assert.assertEquals;

import com.ixtalia.android.app.MyApp;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import repository.BookRepository;

@RunWith(RobolectricTestRunner.class)
public class UpgradeOpenHelperTest {

    @Test
    public void upgradeKeepsRows() {
        PlayRecord record = new PlayRecord();
        record.setBookId("b1");
        record.setName("Book name");
        record.setCurrPosition(95000L);
        // Saving through BookRepository creates play_record.db with the current schema; the helper
        // below opens that same file.
        BookRepository.save(record);

        UpgradeOpenHelper helper = new UpgradeOpenHelper(MyApp.getInstance(), "play_record.db");
        Database db = helper.getWritableDb();
        helper.onUpgrade(db, 1, 2);

        PlayRecord read = new RecordDaoMaster(db).newSession().getPlayRecordDao().load("b1");
        assertEquals("Book name", read.getName());
        assertEquals(95000L, read.getCurrPosition());
    }

    @Test
    public void upgradeKeepsRowsOfATableWithoutTheNewerColumns() {
        UpgradeOpenHelper helper = new UpgradeOpenHelper(MyApp.getInstance(), "old_play_record.db");
        Database db = helper.getWritableDb();
        // The table is recreated with only six columns, so the upgrade has to carry rows over
        // while columns the current entity uses, such as the one behind currPosition, are absent.
        db.execSQL("DROP TABLE PLAY_RECORD");
        db.execSQL("CREATE TABLE PLAY_RECORD (BOOK_ID TEXT PRIMARY KEY NOT NULL, NAME TEXT, AUDIO_TIME INTEGER NOT NULL,"
                + " PRE_AUDIO_TIME INTEGER NOT NULL, SCORE REAL NOT NULL, LAST_PLAY_TIME INTEGER NOT NULL)");
        // Values follow the column order of the CREATE statement above.
        db.execSQL("INSERT INTO PLAY_RECORD VALUES ('b2', 'Old book', 300, 30, 4.5, 1700000000000)");

        helper.onUpgrade(db, 1, 2);

        PlayRecord read = new RecordDaoMaster(db).newSession().getPlayRecordDao().load("b2");
        assertEquals("b2", read.getBookId());
        assertEquals("Old book", read.getName());
    }
}
