/*
 * Checks that BookRepository persists PlayRecords in three ways. Records read back newest
 * lastPlayTime first. Every field survives when read straight from play_record.db through a new
 * UpgradeOpenHelper and RecordDaoMaster session, as after a restart. Saving the same book id again
 * replaces its row.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtalia.android.app.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.playrecord.PlayRecord;
import app.playrecord.RecordDaoMaster;
import app.playrecord.UpgradeOpenHelper;

@RunWith(RobolectricTestRunner.class)
public class BookRepositoryTest {

    /**
     * Only the id and lastPlayTime vary. The getter checks below fix which position each argument
     * takes: 300 is the audio time, 60 the preview audio time, 95000L the current position and
     * true the completed flag.
     */
    static PlayRecord record(String bookId, long lastPlayTime) {
        return new PlayRecord(bookId, "cover.jpg", "audio.mp3", "Book name", "text.txt", "preview.mp3", 300,
                "preview.txt", 60, "full.mp3", "Sub name", "Intro", "Detail", "Author", 4.5, lastPlayTime, 95000L, true);
    }

    @Test
    public void savedRecordReadsBackAfterRestartNewestFirst() {
        BookRepository.save(record("old", 1000L));
        BookRepository.save(record("new", 2000L));

        List<PlayRecord> records = BookRepository.getPlayRecords();
        assertEquals("new", records.get(0).getBookId());
        assertEquals("old", records.get(1).getBookId());

        // Reads the "new" row through its own DAO session on the same database file, not through
        // BookRepository.
        UpgradeOpenHelper helper = new UpgradeOpenHelper(MyApp.getInstance(), "play_record.db");
        PlayRecord r = new RecordDaoMaster(helper.getWritableDb()).newSession().getPlayRecordDao().load("new");
        helper.close();
        assertEquals("cover.jpg", r.getCover());
        assertEquals("audio.mp3", r.getSource());
        assertEquals("Book name", r.getName());
        assertEquals("text.txt", r.getTextUrl());
        assertEquals("preview.mp3", r.getPreAudioUrl());
        assertEquals(300, r.getAudioTime());
        assertEquals("preview.txt", r.getPreTextUrl());
        assertEquals(60, r.getPreAudioTime());
        assertEquals("full.mp3", r.getAudioUrl());
        assertEquals("Sub name", r.getSubName());
        assertEquals("Intro", r.getIntroduction());
        assertEquals("Detail", r.getDetail());
        assertEquals("Author", r.getAuthor());
        assertEquals(4.5, r.getScore(), 0);
        assertEquals(2000L, r.getLastPlayTime());
        assertEquals(95000L, r.getCurrPosition());
        assertTrue(r.isCompleted());
    }

    @Test
    public void saveReplacesTheRowOfTheSameBook() {
        BookRepository.save(record("b1", 1000L));
        PlayRecord again = record("b1", 2000L);
        again.setCurrPosition(5000L);
        BookRepository.save(again);

        // Still one row, and it carries the second save's position of 5000.
        List<PlayRecord> records = BookRepository.getPlayRecords();
        assertEquals(1, records.size());
        assertEquals(5000L, records.get(0).getCurrPosition());
    }
}
