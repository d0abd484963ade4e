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

    static PlayRecord record(String bookId, long lastReadTime) {
        return new PlayRecord(bookId, "cover.jpg", "audio.mp3", "Book name", "text.txt", "preview.mp3", 300,
                "preview.txt", 60, "full.mp3", "Sub name", "Intro", "Detail", "Author", 4.5, lastReadTime, 95000L, true);
    }

    @Test
    public void savedRecordReadsBackAfterRestartNewestFirst() {
        BookRepository.save(record("old", 1000L));
        BookRepository.save(record("new", 2000L));

        List<PlayRecord> records = BookRepository.getPlayRecords();
        assertEquals("new", records.get(0).getBookId());
        assertEquals("old", records.get(1).getBookId());

        UpgradeOpenHelper helper = new UpgradeOpenHelper(MyApp.getInstance(), "play_record.db");
        PlayRecord r = new RecordDaoMaster(helper.getWritableDb()).newSession().getPlayRecordDao().load("new");
        helper.close();
        assertEquals("cover.jpg", r.getBookTitle());
        assertEquals("audio.mp3", r.getAuthor());
        assertEquals("Book name", r.getCover());
        assertEquals("text.txt", r.getChapterName());
        assertEquals("preview.mp3", r.getChapterId());
        assertEquals(300, r.getProgress());
        assertEquals("preview.txt", r.getSourceUrl());
        assertEquals(60, r.getStatus());
        assertEquals("full.mp3", r.getLastChapter());
        assertEquals("Sub name", r.getSiteName());
        assertEquals("Intro", r.getChapterUrl());
        assertEquals("Detail", r.getRemark());
        assertEquals("Author", r.getSummary());
        assertEquals(4.5, r.getPercent(), 0);
        assertEquals(2000L, r.getLastReadTime());
        assertEquals(95000L, r.getDuration());
        assertTrue(r.isCompleted());
    }

    @Test
    public void saveReplacesTheRowOfTheSameBook() {
        BookRepository.save(record("b1", 1000L));
        PlayRecord again = record("b1", 2000L);
        again.setDuration(5000L);
        BookRepository.save(again);

        List<PlayRecord> records = BookRepository.getPlayRecords();
        assertEquals(1, records.size());
        assertEquals(5000L, records.get(0).getDuration());
    }
}
