/*
 * Migrates greenDAO tables to a new schema while keeping their rows. Each existing table named by
 * the given DAO classes is first copied to a temporary _TEMP table. The listener then drops and
 * recreates all the tables once. Each copy is written back through the columns the old and new
 * tables share, and then the copy is dropped. Every copy must be taken before dropTables runs, so
 * the two loops cannot be merged.
 */
package app.playrecord;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HottestPresenter {

    public interface BookDetailView {
        void createTables(Database db, boolean ifNotExists);

        void dropTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database db, BookDetailView listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> copied = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            // A table that does not exist yet gets no copy and comes back empty after
            // createTables.
            Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{config.tablename});
            boolean exists = cursor.moveToFirst() && cursor.getInt(0) > 0;
            cursor.close();
            if (exists) {
                // Removes any leftover temp table, so the CREATE ... AS SELECT below does not fail
                // on the name.
                db.execSQL("DROP TABLE IF EXISTS \"" + config.tablename + "_TEMP\"");
                db.execSQL("CREATE TEMPORARY TABLE \"" + config.tablename + "_TEMP\" AS SELECT * FROM \"" + config.tablename + "\"");
                copied.add(config);
            }
        }
        listener.dropTables(db, true);
        listener.createTables(db, false);
        for (DaoConfig config : copied) {
            String temp = "\"" + config.tablename + "_TEMP\"";
            // LIMIT 0 returns no rows but still reports the old table's column names.
            Cursor cursor = db.rawQuery("SELECT * FROM " + temp + " LIMIT 0", null);
            List<String> oldColumns = Arrays.asList(cursor.getColumnNames());
            cursor.close();
            StringBuilder columns = new StringBuilder();
            StringBuilder values = new StringBuilder();
            for (Property property : config.properties) {
                // A NOT NULL column (a primitive) that the old table lacks takes zero, as greenDAO gives it.
                boolean old = oldColumns.contains(property.columnName);
                // Example: old columns _id and NAME, with new properties _id, NAME and an int
                // COUNT, give INSERT (_id,NAME,COUNT) SELECT _id,NAME,0. A new non-primitive
                // column is left out and gets its default, and old columns with no matching
                // property are not carried over.
                if (old || property.type.isPrimitive()) {
                    columns.append(columns.length() == 0 ? "" : ",").append('"').append(property.columnName).append('"');
                    values.append(values.length() == 0 ? "" : ",").append(old ? '"' + property.columnName + '"' : "0");
                }
            }
            // When no column qualifies, the insert is skipped, but the temp table is still
            // dropped.
            if (columns.length() > 0) {
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + columns + ") SELECT " + values + " FROM " + temp);
            }
            db.execSQL("DROP TABLE " + temp);
        }
    }
}
