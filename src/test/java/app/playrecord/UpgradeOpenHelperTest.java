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
        record.setCover("Book name");
        record.setDuration(95000L);
        BookRepository.save(record);

        UpgradeOpenHelper helper = new UpgradeOpenHelper(MyApp.getInstance(), "play_record.db");
        Database db = helper.getWritableDb();
        helper.onUpgrade(db, 1, 2);

        PlayRecord read = new RecordDaoMaster(db).newSession().getPlayRecordDao().load("b1");
        assertEquals("Book name", read.getCover());
        assertEquals(95000L, read.getDuration());
    }
}
