/*
 * Maps PlayRecord entities to rows of the PLAY_RECORD table for greenDAO, keyed by the string
 * bookId. createTable and dropTable manage the schema. bindValues writes an entity's 18 fields to
 * statement parameters 1 to 18. readEntity and readKey read them back from cursor columns at
 * offset plus 0 to 17. All of these depend on one shared column order, so adding or moving a
 * column means changing Properties, createTable, both bindValues overloads and both readEntity
 * overloads together. The IS_FINISHED column is written from isCompleted and read back through the
 * completed flag.
 */
package com.ixtalia.android.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.playrecord.RecordDaoSession;
import app.playrecord.PlayRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "PLAY_RECORD".*/
public class PlayRecordDao extends AbstractDao<PlayRecord, String> {

    /**
     * createTable and dropTable write the table name out as a literal instead of using this
     * constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "PLAY_RECORD";

    /**
     * Properties of entity PlayRecord.
     */
    public static class Properties {
        /**
         * The first argument of each entry is the column's position: it equals the cursor offset
         * read in readEntity and readKey and is one less than the bind index in bindValues.
         */
        public final static Property bookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property cover = new Property(1, String.class, "cover", false, "COVER");
        public final static Property source = new Property(2, String.class, "source", false, "SOURCE");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");
        public final static Property textUrl = new Property(4, String.class, "textUrl", false, "TEXT_URL");
        public final static Property preAudioUrl = new Property(5, String.class, "preAudioUrl", false, "PRE_AUDIO_URL");
        /**
         * Properties with primitive types such as int, double, long and boolean match columns
         * declared NOT NULL in createTable, while every String property maps to a nullable TEXT
         * column.
         */
        public final static Property audioTime = new Property(6, int.class, "audioTime", false, "AUDIO_TIME");
        public final static Property preTextUrl = new Property(7, String.class, "preTextUrl", false, "PRE_TEXT_URL");
        public final static Property preAudioTime = new Property(8, int.class, "preAudioTime", false, "PRE_AUDIO_TIME");
        public final static Property audioUrl = new Property(9, String.class, "audioUrl", false, "AUDIO_URL");
        public final static Property subName = new Property(10, String.class, "subName", false, "SUB_NAME");
        public final static Property introduction = new Property(11, String.class, "introduction", false, "INTRODUCTION");
        public final static Property detail = new Property(12, String.class, "detail", false, "DETAIL");
        public final static Property author = new Property(13, String.class, "author", false, "AUTHOR");
        public final static Property score = new Property(14, double.class, "score", false, "SCORE");
        public final static Property lastPlayTime = new Property(15, long.class, "lastPlayTime", false, "LAST_PLAY_TIME");
        public final static Property currPosition = new Property(16, long.class, "currPosition", false, "CURR_POSITION");
        /**
         * The boolean is stored as an INTEGER column that holds 1 or 0, as bindValues writes it.
         */
        public final static Property isFinished = new Property(17, boolean.class, "isFinished", false, "IS_FINISHED");
    }


    public PlayRecordDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session is handed to AbstractDao together with the config; the single-argument
     * constructor passes only the config.
     */
    public PlayRecordDao(DaoConfig config, RecordDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, creating a table that already exists does nothing; without it, the
        // CREATE statement fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BOOK_ID is a TEXT primary key, so SQLite's row id does not serve as the key; this is why
        // updateKeyAfterInsert ignores the row id it is given.
        db.execSQL("CREATE TABLE " + constraint + "\"PLAY_RECORD\" (" +
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"COVER\" TEXT," + // 1: cover
                "\"SOURCE\" TEXT," + // 2: source
                "\"NAME\" TEXT," + // 3: name
                "\"TEXT_URL\" TEXT," + // 4: textUrl
                "\"PRE_AUDIO_URL\" TEXT," + // 5: preAudioUrl
                "\"AUDIO_TIME\" INTEGER NOT NULL ," + // 6: audioTime
                "\"PRE_TEXT_URL\" TEXT," + // 7: preTextUrl
                "\"PRE_AUDIO_TIME\" INTEGER NOT NULL ," + // 8: preAudioTime
                "\"AUDIO_URL\" TEXT," + // 9: audioUrl
                "\"SUB_NAME\" TEXT," + // 10: subName
                "\"INTRODUCTION\" TEXT," + // 11: introduction
                "\"DETAIL\" TEXT," + // 12: detail
                "\"AUTHOR\" TEXT," + // 13: author
                "\"SCORE\" REAL NOT NULL ," + // 14: score
                "\"LAST_PLAY_TIME\" INTEGER NOT NULL ," + // 15: lastPlayTime
                "\"CURR_POSITION\" INTEGER NOT NULL ," + // 16: currPosition
                "\"IS_FINISHED\" INTEGER NOT NULL );"); // 17: isFinished
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that does not exist makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAY_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PlayRecord entity) {
        // Clearing first resets every parameter to NULL. A null String field below is skipped
        // rather than bound, so it stays NULL instead of keeping a value bound earlier on the same
        // statement.
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        // A null bookId leaves parameter 1 as NULL, and the NOT NULL primary key then rejects the
        // row.
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(2, cover);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(3, source);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String textUrl = entity.getTextUrl();
        if (textUrl != null) {
            stmt.bindString(5, textUrl);
        }
 
        String preAudioUrl = entity.getPreAudioUrl();
        if (preAudioUrl != null) {
            stmt.bindString(6, preAudioUrl);
        }
        // The int is bound as a long without a null check; the primitive columns are always bound.
        stmt.bindLong(7, entity.getAudioTime());
 
        String preTextUrl = entity.getPreTextUrl();
        if (preTextUrl != null) {
            stmt.bindString(8, preTextUrl);
        }
        stmt.bindLong(9, entity.getPreAudioTime());
 
        String audioUrl = entity.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(10, audioUrl);
        }
 
        String subName = entity.getSubName();
        if (subName != null) {
            stmt.bindString(11, subName);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(12, introduction);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(13, detail);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(14, author);
        }
        // Parameter n matches the property at position n minus 1; for example, score is property
        // 14 and is bound at 15.
        stmt.bindDouble(15, entity.getScore());
        stmt.bindLong(16, entity.getLastPlayTime());
        stmt.bindLong(17, entity.getCurrPosition());
        // The boolean becomes 1 when completed and 0 otherwise; readEntity turns any nonzero value
        // back into true.
        stmt.bindLong(18, entity.isCompleted() ? 1L: 0L);
    }

    /**
     * Same bindings as the other bindValues, for a platform SQLiteStatement; any column change must be made in both
     * methods.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PlayRecord entity) {
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(2, cover);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(3, source);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String textUrl = entity.getTextUrl();
        if (textUrl != null) {
            stmt.bindString(5, textUrl);
        }
 
        String preAudioUrl = entity.getPreAudioUrl();
        if (preAudioUrl != null) {
            stmt.bindString(6, preAudioUrl);
        }
        stmt.bindLong(7, entity.getAudioTime());
 
        String preTextUrl = entity.getPreTextUrl();
        if (preTextUrl != null) {
            stmt.bindString(8, preTextUrl);
        }
        stmt.bindLong(9, entity.getPreAudioTime());
 
        String audioUrl = entity.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(10, audioUrl);
        }
 
        String subName = entity.getSubName();
        if (subName != null) {
            stmt.bindString(11, subName);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(12, introduction);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(13, detail);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(14, author);
        }
        stmt.bindDouble(15, entity.getScore());
        stmt.bindLong(16, entity.getLastPlayTime());
        stmt.bindLong(17, entity.getCurrPosition());
        // Same 1-or-0 encoding as the DatabaseStatement overload, at the same parameter 18.
        stmt.bindLong(18, entity.isCompleted() ? 1L: 0L);
    }

    @Override
    public String getKey(PlayRecord entity) {
        // Returns null for a null entity instead of throwing; otherwise the key is simply the
        // entity's bookId.
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlayRecord entity) {
        // Unlike getKey, this dereferences entity directly, so it expects a non-null entity.
        return entity.getBookId() != null;
    }

    @Override
    public PlayRecord readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of the BOOK_ID column, which lets the row be read from a
        // result set whose PLAY_RECORD columns do not start at 0. Nullable TEXT columns are
        // checked with isNull so that SQL NULL becomes a Java null, while the NOT NULL numeric
        // columns are read directly. The arguments follow the column order exactly; for example,
        // offset 5 plus 14 gives 19 for score.
        PlayRecord entity = new PlayRecord(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cover
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // source
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // textUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // preAudioUrl
            cursor.getInt(offset + 6), // audioTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // preTextUrl
            cursor.getInt(offset + 8), // preAudioTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // audioUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // subName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // introduction
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // detail
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // author
            cursor.getDouble(offset + 14), // score
            cursor.getLong(offset + 15), // lastPlayTime
            cursor.getLong(offset + 16), // currPosition
            cursor.getShort(offset + 17) != 0 // isFinished
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PlayRecord entity, int offset) {
        // Overwrites every field of the existing entity, including its bookId key, from the same
        // column offsets used by the constructing overload.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCover(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSource(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTextUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPreAudioUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAudioTime(cursor.getInt(offset + 6));
        entity.setPreTextUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPreAudioTime(cursor.getInt(offset + 8));
        entity.setAudioUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSubName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIntroduction(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDetail(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAuthor(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setScore(cursor.getDouble(offset + 14));
        entity.setLastPlayTime(cursor.getLong(offset + 15));
        entity.setCurrPosition(cursor.getLong(offset + 16));
        // Any nonzero value reads as true; for example, a stored 1 gives true and a stored 0 gives
        // false.
        entity.setCompleted(cursor.getShort(offset + 17) != 0);
    }
    
    @Override
    public final String updateKeyAfterInsert(PlayRecord entity, long rowId) {
        // The key is the application-supplied bookId, so the SQLite row id from the insert is not
        // used and the entity's key stays as it was.
        return entity.getBookId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the BOOK_ID column at offset plus 0, returning null if it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
    
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    

}
